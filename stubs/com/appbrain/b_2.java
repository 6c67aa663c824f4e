// Stand-in for AppBrain's interstitial SDK (not served), under the names the app calls. No ad is
// shown: it counts the interstitials it is asked for.
package com.appbrain;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    private static final b_2 instance = new b_2();
    public static int interstitialsShown;

    /** Initialises the SDK. */
    public static void a(Context context) {
    }

    public static b_2 a() {
        return instance;
    }

    /** Shows an interstitial. */
    public void b(Activity activity) {
        interstitialsShown++;
    }

    /** Shows an interstitial, the other way the app asks for one. */
    public void c(Activity activity) {
        interstitialsShown++;
    }
}

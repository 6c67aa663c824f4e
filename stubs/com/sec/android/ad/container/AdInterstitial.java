// Stand-in for the ad SDK's interstitial (not in this project): a dialog that shows once its ad
// has loaded.
package com.sec.android.ad.container;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

public class AdInterstitial extends Dialog {
    /** The handler of the app's listener, set by the SDK. */
    public static Handler listenerHandler;
    final Handler handler;
    boolean loadComplete;

    public AdInterstitial(Context context, Handler handler) {
        super(context);
        this.handler = handler;
    }

    void onLoadComplete() {
        loadComplete = true;
    }

    void showAd() {
        show();
    }
}

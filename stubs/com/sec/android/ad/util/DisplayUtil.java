// Stand-in for the ad SDK's display helper (not in this project). The views here read nothing
// from it, so there is nothing to set up.
package com.sec.android.ad.util;

import android.content.Context;

public final class DisplayUtil {
    public static void init(Context context) {
    }
}

// Stand-in for the ad SDK's display helper (not in this project): it reads the screen density.
package com.sec.android.ad.util;

import android.content.Context;

public final class DisplayUtil {
    static float density = 1f;

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }
}

// Stand-in for the ad SDK's log helper (not in this project): it writes to Android's log. The
// first argument of each call is the SDK's own switch; every caller here passes false.
package com.sec.android.ad.util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "AdSdk";

    public static void debug(boolean secure, String msg) {
        Log.d(TAG, msg);
    }

    public static void info(boolean secure, String msg) {
        Log.i(TAG, msg);
    }

    public static void info(boolean secure, String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(boolean secure, String msg) {
        Log.w(TAG, msg);
    }

    public static void warn(boolean secure, String tag, String msg) {
        Log.w(tag, msg);
    }
}

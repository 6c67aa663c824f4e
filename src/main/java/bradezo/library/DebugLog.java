/*
 * Writes debug messages at warning level to the Android log while a static switch is on.
 */
package bradezo.library;

import android.util.Log;

public final class DebugLog {

    private static boolean enabled = true;

    public static int log(String tag, String msg) {
        // Stays 0 when logging is off; otherwise holds the value Log.w returns.
        int result = 0;
        if (enabled) {
            result = Log.w(tag, msg);
        }
        return result;
    }

}

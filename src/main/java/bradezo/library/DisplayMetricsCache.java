/*
 * Reads the default display's metrics once and hands the same shared object to every later caller.
 */
package bradezo.library;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayMetricsCache {

	static DisplayMetrics metrics;

	public static DisplayMetrics getDisplayMetrics(WindowManager wm) {

		// Only the first call reads the display, so later calls ignore their WindowManager and the
		// first one needs a usable one.
		if (metrics == null) {
			metrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(metrics);
			// On this model the cached height loses 20 pixels, e.g. 600 becomes 580.
			if ("Kindle Fire".equals(Build.MODEL))
				metrics.heightPixels = metrics.heightPixels - 20;
		}

		return metrics;

	}

}

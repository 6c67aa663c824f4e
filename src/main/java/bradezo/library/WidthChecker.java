/*
 * Checks whether an ad width given in dp fits the screen width in pixels. It sits next to a shared
 * static table and a network field.
 */
package bradezo.library;

import android.content.res.Resources;
import android.util.TypedValue;

public class WidthChecker {

	public static int[][] sizeTable = new int[][] { 
		{0, 0, 100, 0},
		{100, 0, 0, 0},
		{1, 0, 0, 0}};
	
	public static AdNetwork adNetwork;

	/**
	 * Converts ad from dp to pixels through the display density, e.g. 320 at density 1.5 gives
	 * 480. It returns true when the screen is at least that wide, so 480 fits a 480-pixel screen.
	 */
	public static boolean fitsScreenWidth(int ad, Resources res) {
		int fittingWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, ad, res.getDisplayMetrics());
		if (res.getDisplayMetrics().widthPixels >= fittingWidth)
			return true;
		else
			return false;
	}

}

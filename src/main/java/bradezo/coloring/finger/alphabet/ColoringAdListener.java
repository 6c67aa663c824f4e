/*
 * Receives ad results for the coloring screen. Both callbacks are empty, so a failed ad and a
 * received ad both leave the screen unchanged.
 */
package bradezo.coloring.finger.alphabet;

import com.sec.android.ad.AdHubListener;
import com.sec.android.ad.AdHubView;

class ColoringAdListener implements AdHubListener
{
  ColoringAdListener(final MainColoring param)
  {
    this.coloring = param;
  }

  final MainColoring coloring;

  @Override
    public void onAdFailed(AdHubView view, Exception errorMessage)
    { 
    }

   @Override
	    public void onAdReceived(AdHubView paramAdHubView)
	    {
	    }
}

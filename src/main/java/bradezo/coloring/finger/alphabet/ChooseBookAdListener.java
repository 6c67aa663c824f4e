/*
 * Receives ad results for the book chooser. Both callbacks are empty, so a failed ad and a
 * received ad both leave the activity unchanged.
 */
package bradezo.coloring.finger.alphabet;

import com.sec.android.ad.AdHubListener;
import com.sec.android.ad.AdHubView;

class ChooseBookAdListener implements AdHubListener
{
  ChooseBookAdListener(final choose_book param)
  {
    this.chooseBook = param;
  }

  final choose_book chooseBook;

  @Override
    public void onAdFailed(AdHubView view, Exception errorMessage)
    { 
    }

   @Override
	    public void onAdReceived(AdHubView paramAdHubView)
	    {
	    }
}

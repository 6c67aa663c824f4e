/*
 * Relays the interstitial's view messages to the AdInterstitial's own handler and to the shared
 * static listenerHandler. A finished load (7) hides the progress bar, tells the listener, calls
 * onLoadComplete and then showAd, in that order. A failed load (9) hides the bar, tells the
 * listener and then sends 11 to close. Codes 21 and 22 toggle the progress bar, and a click (10)
 * is only logged.
 */
package com.sec.android.ad.container;

import android.os.Message;

import com.sec.android.ad.util.Logger;

public class InterstitialHandler extends BaseHandler {

    final AdInterstitial interstitial;

    public InterstitialHandler(AdInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
        case 10:
            Logger.debug(false, "[IA] Clicked");
            break;
        case 11:
            Logger.debug(false, "[IA] Closed");
            interstitial.handler.sendEmptyMessage(11);
            break;
        case 7:
            Logger.debug(false, "[IA] Load Finished");
            interstitial.handler.sendEmptyMessage(22);
            AdInterstitial.listenerHandler.sendEmptyMessage(7);
            interstitial.onLoadComplete();
            interstitial.showAd();
            break;
        case 9:
            Logger.debug(false, "[IA] Load Failed");
            interstitial.handler.sendEmptyMessage(22);
            AdInterstitial.listenerHandler.sendEmptyMessage(9);
            interstitial.handler.sendEmptyMessage(11);
            break;
		case 21:
		     Logger.debug(false, "[IA] showProgressbar");
		     interstitial.handler.sendEmptyMessage(21);
		     break;
		case 22:
		     Logger.debug(false, "[IA] hideProgressBar");
		     interstitial.handler.sendEmptyMessage(22);
		    break;
        }
    }
}

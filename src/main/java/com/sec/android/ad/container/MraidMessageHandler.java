/*
 * Turns MraidView messages for a MraidBannerView into messages on the owner's handler. Codes 21
 * and 22 show and hide progress; 7 hides it and calls onAdReady for ads of type 94; 9 hides it and
 * then sends 11 to close; 11 is passed on unchanged.
 */
package com.sec.android.ad.container;

import android.os.Bundle;
import android.os.Message;

class MraidMessageHandler extends BaseHandler {

    final MraidBannerView owner;

    MraidMessageHandler(MraidBannerView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
        case 11:
            owner.handler.sendEmptyMessage(11);
            break;
        case 7:
            owner.handler.sendEmptyMessage(22);
            if (owner.adType == 94)
                owner.onAdReady();
            break;
        case 9:
            owner.handler.sendEmptyMessage(22);
            owner.handler.sendEmptyMessage(11);
            break;
        case 21:
            owner.handler.sendEmptyMessage(21);
            break;
        case 22:
            owner.handler.sendEmptyMessage(22);
            break;
        case 10:
            // getData creates an empty Bundle when none was attached, so the defaults apply: no
            // custom close and a size of -1 by -1.
            Bundle customCloseBundle = msg.getData();	//customClose information
            boolean isCustomClose = customCloseBundle.getBoolean("useCustomClose",false);	//close button use
            int width = customCloseBundle.getInt("width", -1);	//close button width
            int height = customCloseBundle.getInt("height", -1);
            owner.setCustomClose(isCustomClose, width, height);
            break;
        }
    }
}

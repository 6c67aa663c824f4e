/*
 * Relays MraidView messages from an ExpandableMraidView to the handler the owner received through
 * setActivityHandler, which must be set before any relayed message arrives. Codes 21 and 22 show
 * and hide the progress bar. A finished load (7) hides the bar, and a failed load (9) hides it and
 * then sends 11 to close. A click (10) is only logged.
 */
package com.sec.android.ad.container;

import android.os.Message;

import com.sec.android.ad.util.Logger;

class ExpandableMraidHandler extends BaseHandler {

    final ExpandableMraidView owner;

    ExpandableMraidHandler(ExpandableMraidView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Logger.debug(false, "msg" + msg.getWhen());
        switch (msg.what) {
        case 10:
            Logger.debug(false, "UI_ADCLICKED");
            break;
        case 11:
            Logger.debug(false, "UI_CLOSED");
            owner.activityHandler.sendEmptyMessage(11);
            break;
        case 9:
            Logger.debug(false, "UI_LOAD_FAILED");
            owner.activityHandler.sendEmptyMessage(22);
            owner.activityHandler.sendEmptyMessage(11);
            break;
        case 7:
            Logger.debug(false, "UI_LOAD_FINISHED");
            owner.activityHandler.sendEmptyMessage(22);
            break;
        case 21:
            Logger.debug(false, "UI_PROGRESSBAR_VISIBLE");
            owner.activityHandler.sendEmptyMessage(21);
            break;
        case 22:
            Logger.debug(false, "UI_PROGRESSBAR_INVISIBLE");
            owner.activityHandler.sendEmptyMessage(22);
            break;
        }
    }
}

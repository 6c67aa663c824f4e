/*
 * Marks a touch release as a click on holders of ad type 92, so that AdWebViewClient can intercept
 * the next request. Move events are consumed by returning true; all other events return false and
 * still reach the view.
 */
package com.sec.android.ad.container;

import android.view.MotionEvent;
import android.view.View;

import com.sec.android.ad.util.Logger;

class ContainerTouchListener implements View.OnTouchListener {

    final AdHtmlHolder adHtml;

    ContainerTouchListener(AdHtmlHolder adHtml) {
        this.adHtml = adHtml;
    }

    public boolean onTouch(View view, MotionEvent event) {

        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (adHtml.adType == 92) {
                    Logger.debug(false, "[AdHTML] onTouch");
                    adHtml.clicked = true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}

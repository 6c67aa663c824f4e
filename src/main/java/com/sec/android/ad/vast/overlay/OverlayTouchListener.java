/*
 * Shows the banner again when a finger lifts from the open button. It returns true for every
 * event, so the button consumes the whole touch sequence.
 */
package com.sec.android.ad.vast.overlay;

import android.view.MotionEvent;
import android.view.View;

class OverlayTouchListener implements View.OnTouchListener {
	final VastOverlayLayout layout;

	OverlayTouchListener(final VastOverlayLayout param) {
		layout = param;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			layout.setBannerVisibility(View.VISIBLE);
		}
		return true;
	}
}

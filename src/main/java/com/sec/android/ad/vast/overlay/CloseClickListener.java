/*
 * Forwards clicks on the banner's close button to the banner's handler as an empty message, and
 * does nothing when the banner has no handler.
 */
package com.sec.android.ad.vast.overlay;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final VastOverlayBanner banner;

	CloseClickListener(final VastOverlayBanner param) {
		banner = param;
	}

	@Override
	public void onClick(View v) {
		if (banner.handler != null) {
			// 11: hide the overlay banner
			banner.handler.sendEmptyMessage(11);
		}
	}
}

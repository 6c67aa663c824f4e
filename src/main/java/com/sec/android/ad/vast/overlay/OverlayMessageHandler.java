/*
 * Turns the banner's message codes for load finished, load failed, click and close into actions on
 * the layout. On success and on failure it sets layout.loaded and sends a new message to the
 * layout's outer handler with the same what and arg1 1001. The failure message also carries arg2 1
 * and an AdException, so the caller learns the outcome.
 */
package com.sec.android.ad.vast.overlay;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import com.sec.android.ad.AdException;
import com.sec.android.ad.container.BaseHandler;
import com.sec.android.ad.util.Logger;

class OverlayMessageHandler extends BaseHandler {
	final VastOverlayLayout layout;

	OverlayMessageHandler(final VastOverlayLayout param) {
		layout = param;
	}

	@Override
	public void handleMessage(final Message param) {
		super.handleMessage(param);
		switch (param.what) {
		case 7: // loading finished
			Logger.debug(false, "[VastOverlayLayout] Loading finished.............");

			layout.banner.loaded = true;

			// A visibility requested before loading finished was only stored; it is applied now
			// unless it is still GONE.
			if (View.GONE != layout.bannerVisibility) {
				layout.setBannerVisibility(layout.bannerVisibility);
			}

			// A size that applyAdSize computed before loading was saved, and it is applied now.
			if (layout.banner.pendingResize) {
				layout.banner.restoreSize();
			}

			layout.loaded = true;

			Message msg = Message.obtain();
			msg.what = 7;
			msg.arg1 = 1001;
			layout.handler.sendMessage(msg);
			break;

		case 9: // loading failed
			layout.loaded = false;

			Message msg2 = Message.obtain();
			msg2.what = 9;
			msg2.arg1 = 1001;
			msg2.arg2 = 1;
			msg2.obj = new AdException(null, "Overlay loading to fail");

			layout.handler.sendMessage(msg2);
			break;
		case 10: // click
			// Both null and an empty string take the warning branch.
			if (layout.clickThroughUrl != null && !"".equalsIgnoreCase(layout.clickThroughUrl)) {
				Logger.debug(false, "[VastOverlayLayout] click: " + layout.clickThroughUrl);

				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(layout.clickThroughUrl));
				// NEW_TASK lets startActivity work when the layout's context is not an activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

				layout.getContext().startActivity(intent);

			} else {
				Logger.warn(false, "Invalid click url");
			}
			break;

		case 11: // close button
			layout.setBannerVisibility(View.GONE);
			break;
		}
	}

}

/*
 * On a click of the big play button, resumes playback by calling the paused layout's player with
 * true.
 */
package com.sec.android.ad.vast.overlay;

import android.view.View;

class PausedClickListener implements View.OnClickListener {
	final VastPausedLayout pausedLayout;

	PausedClickListener(final VastPausedLayout param) {
		pausedLayout = param;
	}

	@Override
	public void onClick(View paramView) {
		pausedLayout.callback.play(true);
	}
}

package com.sec.android.ad.vast.overlay;

import android.view.View;

class PausedClickListener implements View.OnClickListener {
	final VastPausedLayout padLayout;

	PausedClickListener(final VastPausedLayout param) {
		padLayout = param;
	}

	@Override
	public void onClick(View paramView) {
		// Tapping play resumes playback through the player given at construction.
		padLayout.callback.play(true);
	}
}

/*
 * Covers its parent with a translucent black layer holding a large centered play button. A click
 * calls the player's play(true) through PausedClickListener, and the player shows or hides the
 * layer with the two visibility methods.
 */
package com.sec.android.ad.vast.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sec.android.ad.util.Logger;
import com.sec.android.ad.util.AdUtils;

public class VastPausedLayout extends RelativeLayout {

	private int iconSize = 100;
	VastPlayer callback;

	public VastPausedLayout(Context context, VastPlayer vastPlayer) {
		super(context);

		this.callback = vastPlayer;

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT);
		this.setLayoutParams(params);
		this.setGravity(Gravity.CENTER);
		this.setBackgroundColor(Color.BLACK);
		// An alpha of 175 out of 255 makes the black layer about 69 percent opaque.
		this.getBackground().setAlpha(175);

		ImageView playButton = new ImageView(context);
		playButton.setImageDrawable(AdUtils.createSelectorDrawable(context, "image/vast/ms_big_play_01.png",
				"image/vast/ms_big_play_02.png"));
		playButton.setOnClickListener(new PausedClickListener(this));

		float scale = AdUtils.getScreenScale(context);

		// iconSize 100 times the screen scale, so at 2.0 the button is 200 px square; the layout's
		// CENTER gravity places it in the middle.
		addView(playButton, new RelativeLayout.LayoutParams((int) (iconSize * scale), (int) (iconSize * scale)));
	}

	public void showPausedLayout() {

		Logger.debug(false, "[VastPausedLayout] showPausedLayout");
		this.setVisibility(View.VISIBLE);

	}

	public void hidePausedLayout() {

		Logger.debug(false, "[VastPausedLayout] hidePausedLayout");
		this.setVisibility(View.GONE);
	}

}

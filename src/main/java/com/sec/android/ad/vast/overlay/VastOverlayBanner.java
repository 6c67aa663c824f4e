/*
 * Builds the overlay ad banner: an HTML ad view with a close button in its top right corner. Its
 * size comes from the ad's width and height times screen density and shrinks to fit the screen
 * width. The banner starts GONE, and its layout shows or hides it. The handler it is given
 * receives the close message and is also passed to the HTML view. A size requested through
 * applyAdSize before loaded is set is stored and applied later by restoreSize, which the message
 * handler calls once loading finishes.
 */
package com.sec.android.ad.vast.overlay;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sec.android.ad.container.AdHtmlView;
import com.sec.android.ad.data.AdData;
import com.sec.android.ad.util.Logger;
import com.sec.android.ad.util.AdUtils;

public class VastOverlayBanner extends LinearLayout {
	private ImageView closeButton;
	private LinearLayout contentLayout;
	private LinearLayout closeLayout;

	private AdHtmlView adContainer;

	private float dpScale;

	FrameLayout frame;
	Handler handler;
	private int overlayWidth;
	private int overlayHeight;

	private int webViewWidth;
	private int webViewHeight;

	private final float density;
	private int savedWidth;
	private int savedHeight;

	/**
	 * Scaled by dpScale in buildLayout, so at a scale of 1.5 the button is 42 px square.
	 */
	private int closeButtonSize = 28;
	/**
	 * Set by the message handler once loading finishes; until then applyAdSize only stores sizes.
	 */
	protected boolean loaded = false;
	/**
	 * True while savedWidth and savedHeight hold a size that has not yet been applied.
	 */
	protected boolean pendingResize = false;

	public VastOverlayBanner(Context context, AdData adData, Handler evHandler) {
		super(context);

		this.setVisibility(View.GONE);

		this.handler = evHandler;
		density = getResources().getDisplayMetrics().density;
		// The scale comes from the ad width in pixels, the same value buildLayout uses for
		// overlayWidth.
		dpScale = AdUtils.getScale(context, (int) (adData.getWidth() * density));

		buildLayout(context, adData);
	}

	private void buildLayout(Context context, AdData adData) {

		int scaledCloseButtonWidth = (int) (this.closeButtonSize * dpScale);

		this.overlayWidth = (int) (adData.getWidth() * density);
		this.overlayHeight = (int) (adData.getHeight() * density);

		int screenWidth = AdUtils.getScreenWidth(getContext());

		// shrink to the screen width, keeping the aspect ratio
		if (this.overlayWidth > screenWidth) {
			// Example: an ad of 320x50 at density 2 is 640x100 px; on a 480 px screen the ratio is
			// 0.75, giving 480x75.
			float resizeRatio = screenWidth / (float) this.overlayWidth;

			this.overlayWidth = (int) (this.overlayWidth * resizeRatio);
			this.overlayHeight = (int) (this.overlayHeight * resizeRatio);

			// The close button shrinks by the same ratio; 42 px becomes 31 after the int cast.
			scaledCloseButtonWidth = (int) (scaledCloseButtonWidth * resizeRatio);
		}
		Logger.debug(false, "[VastOverlayBanner] setOverlaySize w: " + overlayWidth + " h: " + overlayHeight);

		// the web view takes the width left by the close button and keeps its aspect ratio
		webViewWidth = overlayWidth - scaledCloseButtonWidth;
		webViewHeight = overlayHeight;

		// The height scales by the width lost to the button; continuing the example, (449 / 480) *
		// 75 truncates to 70.
		webViewHeight = (int) (((float) webViewWidth / overlayWidth) * webViewHeight);

		// This reduces to webViewHeight + scaledCloseButtonWidth, here 70 + 31 = 101.
		overlayHeight = overlayHeight + scaledCloseButtonWidth - (overlayHeight - webViewHeight);

		Logger.debug(false, "[VastOverlayBanner] setWebViewSize w: " + webViewWidth + " h: " + webViewHeight);
		Logger.debug(false, "[VastOverlayBanner] setOverlaySize w: " + overlayWidth + " h: " + overlayHeight);

		// setBottomMargin casts to LinearLayout params, which holds only after a LinearLayout
		// parent's addView has replaced these RelativeLayout params.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(overlayWidth, overlayHeight);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		this.setLayoutParams(params);

		frame = new FrameLayout(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT);
		this.frame.setLayoutParams(layoutParams);

		closeLayout = new LinearLayout(context);
		closeLayout.setLayoutParams(new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,
				android.view.ViewGroup.LayoutParams.FILL_PARENT));
		closeLayout.setGravity(Gravity.TOP | Gravity.RIGHT);

		closeButton = new ImageView(context);
		closeButton.setImageDrawable(AdUtils.createSelectorDrawable(context, "image/vast/ms_banner_close_01.png",
				"image/vast/ms_banner_close_02.png"));

		LinearLayout.LayoutParams closeButtonParams = new LinearLayout.LayoutParams(scaledCloseButtonWidth,
				scaledCloseButtonWidth);
		closeButton.setLayoutParams(closeButtonParams);

		RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT);
		contentLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		contentLayout = new LinearLayout(context);
		contentLayout.setLayoutParams(contentLayoutParams);
		contentLayout.setGravity(Gravity.CENTER);

		// The HTML view gets the same handler, so its load and click messages reach the same place
		// as close clicks.
		adContainer = new AdHtmlView(context, handler, webViewWidth, webViewHeight);

		closeLayout.addView(closeButton);

		contentLayout.addView(adContainer);

		// In a FrameLayout, later children draw on top, so adding closeLayout second keeps the
		// close button above the ad.
		frame.addView(contentLayout);
		frame.addView(closeLayout);

		this.addView(frame);

		closeButton.setOnClickListener(new CloseClickListener(this));
	}

	protected void restoreSize() {
		// Applies the size that applyAdSize stored while loaded was false.
		adContainer.setImageSize2(savedWidth, savedHeight);
	}

	protected void resizeBanner(int wp, int hp) {
		Logger.warn(false, "[VastOverlayBanner] resizeBanner reset WIDTH : " + wp + " HEIGHT: " + hp);
		adContainer.setImageSize2(wp, hp);
	}

	protected void applyAdSize(AdData adData, int targetWidth, int targetHeight) {
		int adWidth = (int) (adData.getWidth() * density);
		int adHeight = (int) (adData.getHeight() * density);

		// The ad's pixel size is scaled by target width over web view width, then each side is
		// capped at the web view size. For example, 640x100 with target 898 and web view 449 gives
		// a ratio of 2, so 1280x200, capped to 449x70.
		float widthRatio = (float) targetWidth / webViewWidth;

		int wPixels = (int) (adWidth * widthRatio);
		int hPixels = (int) (adHeight * widthRatio);

		if (webViewWidth < wPixels) {
			wPixels = webViewWidth;
		}
		if (webViewHeight < hPixels) {
			hPixels = webViewHeight;
		}

		// before loading finished the size is kept and applied later
		if (loaded) {
			resizeBanner(wPixels, hPixels);
			pendingResize = false;
		} else {
			savedWidth = wPixels;
			savedHeight = hPixels;
			pendingResize = true;
		}

	}

	protected void loadUrl2(String url) {
		Logger.debug(false, "[VastOverlayBanner] loadUrl(): " + url);

		// The ad always loads at the web view size computed in buildLayout, not at any later
		// applyAdSize result.
		adContainer.loadHtmlAd(url, webViewWidth, webViewHeight);
	}

	protected void setBottomMargin(int bottomMargin) {

		// Negative margins are clamped to zero.
		if (bottomMargin <= 0) {
			bottomMargin = 0;
		}

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.getLayoutParams();
		params.setMargins(0, 0, 0, bottomMargin);
		this.setLayoutParams(params);
	}

	protected void show() {
		this.setVisibility(View.VISIBLE);
	}

	protected void hide() {
		this.setVisibility(View.GONE);
	}
}

/*
 * Fills its parent and centers a fixed-size ad area holding the overlay banner and a small open
 * button, only one of which is meant to show. Hiding the banner reveals the open button, and
 * touching that button shows the banner again. The banner reports through an OverlayMessageHandler
 * built here, which sets loaded, applies deferred visibility and size, and passes results on to
 * the caller's evHandler. setBannerVisibility only records requests until the banner's loaded flag
 * is set, so bannerVisibility carries the last request over to the load.
 */
package com.sec.android.ad.vast.overlay;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sec.android.ad.data.AdData;
import com.sec.android.ad.util.Logger;
import com.sec.android.ad.util.AdUtils;

import java.io.IOException;
import java.io.InputStream;

public class VastOverlayLayout extends RelativeLayout {

	VastOverlayBanner banner;
	private LinearLayout adLayout;
	/**
	 * The caller's handler, which receives the load results tagged with arg1 1001.
	 */
	Handler handler;
	private final float density;

	/**
	 * The last requested visibility. It starts GONE, so loading alone does not show the banner.
	 */
	int bannerVisibility = View.GONE;

	ImageView openButton;

	String clickThroughUrl;

	/**
	 * Scaled by scale, so at a scale of 1.5 the open button is 45 px square, with a bottom margin
	 * of the same size.
	 */
	private int openSize = 30;
	private float scale;
	private LinearLayout openLayout;

	/**
	 * Set true by the handler when loading succeeds and false when it fails; isLoaded reads it.
	 */
	boolean loaded = false;

	public VastOverlayLayout(final Context context, final int width, final int height, AdData adData,
			final Handler evHandler) {
		super(context);
		this.handler = evHandler;
		density = getResources().getDisplayMetrics().density;
		scale = AdUtils.getScale(context, (int) (adData.getWidth() * density));

		setLayoutParams(new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,
				android.view.ViewGroup.LayoutParams.FILL_PARENT));
		setGravity(Gravity.CENTER);

		addView(buildAdLayout(context, width, height, adData));
	}

	private LinearLayout buildAdLayout(Context context, int width, int height, AdData adData) {
		RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(width, height);
		adViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		adLayout = new LinearLayout(context);
		adLayout.setLayoutParams(adViewLayoutParams);
		adLayout.setVisibility(View.VISIBLE);

		FrameLayout frame = new FrameLayout(context);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT);
		frame.setLayoutParams(layoutParams);

		LinearLayout bannerLayout = new LinearLayout(context);
		bannerLayout.setLayoutParams(new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,
				android.view.ViewGroup.LayoutParams.FILL_PARENT));

		bannerLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

		buildOpenButton(context);
		// The banner gets this layout's own handler instead of evHandler, so its messages pass
		// through OverlayMessageHandler first.
		banner = new VastOverlayBanner(context, adData, new OverlayMessageHandler(this));

		bannerLayout.addView(banner);

		frame.addView(bannerLayout);
		// openLayout is added after bannerLayout, so the open button draws above the banner area.
		frame.addView(openLayout);
		adLayout.addView(frame);

		return adLayout;
	}

	private void buildOpenButton(Context context) {
		openButton = new ImageView(context);

		RelativeLayout.LayoutParams openButtonParams = new RelativeLayout.LayoutParams((int) (openSize * scale),
				(int) (openSize * scale));
		openButton.setLayoutParams(openButtonParams);

		InputStream stream = null;
		Drawable drawable;
		// The stream is closed in finally whether decoding succeeds or not; errors from closing
		// are ignored.
		try {
			AssetManager assets = context.getAssets();
			stream = assets.open("image/vast/ms_open.png");
			drawable = Drawable.createFromStream(stream, null);
			openButton.setImageDrawable(drawable);
		} catch (IOException e) {
			// missing asset: the button stays without an image
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
				}
			}
		}

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,
				android.view.ViewGroup.LayoutParams.FILL_PARENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.setMargins(0, 0, 0, (int) (openSize * scale));
		openLayout = new LinearLayout(context);
		openLayout.setLayoutParams(params);
		openLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		// Hidden until setBannerVisibility hides a loaded banner.
		openLayout.setVisibility(View.GONE);

		openLayout.addView(openButton);

		openButton.setOnTouchListener(new OverlayTouchListener(this));
	}

	public void updateSize(AdData adData, int width, int height) {
		// The banner applies the size now if it has loaded, or stores it until loading finishes.
		banner.applyAdSize(adData, width, height);

		if (openButton != null) {
			// As in the constructor, the scale is taken from the banner width in pixels.
			scale = AdUtils.getScale(getContext(), width);

			// LinearLayout params match the open button's parent, openLayout.
			LinearLayout.LayoutParams openButtonParams = new LinearLayout.LayoutParams((int) (openSize * scale),
					(int) (openSize * scale));
			openButton.setLayoutParams(openButtonParams);
		}
	}

	public void setBannerVisibility(int vis) {
		Logger.debug(false, "VISIBLE==============" + vis);
		bannerVisibility = vis;

		// applied once loading finished
		if (!banner.loaded) {
			return;
		}

		// Any value other than VISIBLE, including INVISIBLE, hides the banner with GONE and shows
		// the open button.
		if (vis == View.VISIBLE) {

			openLayout.setVisibility(View.GONE);
			banner.show();

		} else {
			banner.hide();
			openLayout.setVisibility(View.VISIBLE);

		}
	}

	public void loadUrl(String params) {

		banner.loadUrl2(params);
	}

	public LinearLayout getAdLinear() {
		return adLayout;
	}

	public void setClickThrough(String url) {
		this.clickThroughUrl = url;
	}

	public void setBottomMargin(int bottomMargin) {
		banner.setBottomMargin(bottomMargin);
	}

	public boolean isLoaded() {
		return loaded;
	}
}

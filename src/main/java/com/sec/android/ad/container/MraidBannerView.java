/*
 * A banner container that hosts an MraidView scaled from the creative's width to the container's
 * width. bindAd records the ad type, sets the scale and loads the ad's HTML. MraidMessageHandler
 * then relays the view's messages to the handler given to the constructor and, for type 94, calls
 * onAdReady when loading finishes.
 */
package com.sec.android.ad.container;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mraid.view.MraidView;
import com.sec.android.ad.data.AdData;
import com.sec.android.ad.util.Logger;

public class MraidBannerView extends AdBaseView {

    private MraidView mraidView;

    Handler handler;
    private MraidMessageHandler messageHandler;
    LinearLayout container;
    int adType;

    public MraidBannerView(Context context, Handler handler, int width, int height) {
        super(context, handler, width, height);
        this.handler = handler;
        initViews(context);
    }

    private void initViews(Context context) {
        container = new LinearLayout(context);
        mraidView = new MraidView(context);
        messageHandler = new MraidMessageHandler(this);
        mraidView.setSendMessageListener(messageHandler);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        addView(mraidView, new RelativeLayout.LayoutParams(width, height));
        setBackgroundColor(Color.WHITE);
    }

    @Override
    public void bindAd(AdData ad) {
        // The type is stored before loading so that MraidMessageHandler sees it when the
        // load-finished message arrives; the ad must not be null.
        adType = ad.getAdType();
        mraidView.setInitialScale(computeScale(ad));
        loadMraidContent(ad);
        mraidView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    private int computeScale(AdData ad) {
        // A percentage of the creative's width: a 480-pixel container and a 320-pixel creative
        // give 150. The fraction is truncated, and a creative width of 0 makes the cast yield
        // Integer.MAX_VALUE.
        int scale = (int) ((float) width / (float) ad.getWidth() * 100.0f);
        Logger.warn(false, "[AdMraid] Scale: " + scale);
        return scale;
    }

    private void loadMraidContent(AdData ad) {
        String mraidContent = ad.getHtml();

        StringBuffer rawExpandHtml = new StringBuffer();
        rawExpandHtml.append("<!doctype html>");
        rawExpandHtml.append("<html>");
        rawExpandHtml.append("<head>");
        rawExpandHtml.append("<title>Advertisement</title>");
        //js
        rawExpandHtml.append("<script type='text/javascript'>function clkimp(url){var imgObj = new Image(); imgObj.src=url;}</script>");
        //js ends
        rawExpandHtml.append("</head>");
        rawExpandHtml.append(mraidContent);
        rawExpandHtml.append("</html>");

        // The click URL is the prefix, body and URL joined in that order.
        mraidView.setClickURLForMraid20(ad.getClickPrefix() + ad.getClickBody() + ad.getClickUrl());
        mraidView.setCodeBase(mraidContent);
        mraidView.setIsHtmlFileUrl(true);
        // These setters all run before loadContent, which loads the ad's HTML as given.
        mraidView.setCreativeWidth(ad.getWidth());
        mraidView.setCreativeHeight(ad.getHeight());
        mraidView.loadContent(mraidContent);
    }
}

/*
 * An MraidView subclass for an expanded ad. bindData stores the ad and the listener, then loadAd
 * builds the content from the ad's click fields and loads it. Messages from the MraidView go
 * through ExpandableMraidHandler to the handler given to setActivityHandler. Several lifecycle
 * callbacks only log or do nothing.
 */
package com.sec.android.ad.container;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.mraid.controller.util.ExpandHelper;
import com.mraid.view.MraidView;
import com.sec.android.ad.AdListener;
import com.sec.android.ad.data.AdData;
import com.sec.android.ad.util.Logger;
import com.sec.android.ad.vast.VastTracker;

public class ExpandableMraidView extends MraidView implements ExpandableMraidCallback {
    AdData adData;
    private ExpandableMraidHandler messageHandler;
    Handler activityHandler;
    AdListener listener;

    private ExpandHelper expandHelper;

    public ExpandableMraidView(Context context) {
        super(context);
        messageHandler = new ExpandableMraidHandler(this);
        // Registering the handler here means every MraidView message is relayed, including the
        // progress message that loadAd sends.
        setSendMessageListener(messageHandler);
    }

    @Override
    public void onExpand() {
    }

    @Override
    public void loadAd() {
        // bindData must be called first; the content is the click prefix, body and URL joined in
        // that order.
        String rawExpandHtml = adData.getClickPrefix() + adData.getClickBody() + adData.getClickUrl();

        // The vendor comparison ignores case, so SEC or Sec also match.
        setSecVendor(adData.getVendor().toLowerCase().equals("sec"));

        setClickURL(adData.getClickUrl());

        setCodeBase(adData.getClickUrl());

        if (messageHandler != null) {
            messageHandler.sendEmptyMessage(21);
        }

        setIsHtmlFileUrl(true);
        loadContent(rawExpandHtml);
    }

    @Override
    public void trackExpandUrl(Bundle expandBundle) {
        if (expandBundle != null) {
            String expandUrl = expandBundle.getString("expand_url");
            // A missing expand_url key yields null, which is appended as the text null.
            new VastTracker(getContext(), "cktvo").track("cktvo"+expandUrl, "");
        }
    }

    @Override
    public void setActivityHandler(Handler h) {
        Logger.warn(false, "jb!!", "[AdMraidExpandable] set ActivityHandler");
        activityHandler = h;
    }
    @Override
    public void onCollapse() {
        Logger.info(false, "jb", "expandclse");
    }

    @Override
    public void setMode(int Mode) {
    }
    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public boolean onBackPressed(int keyCode) {

        boolean mIsHandled = false;
        Logger.debug(false, "BACK Key pressed");
        // Returns false only when an open expand helper is dismissed; otherwise it goes back in
        // history if it can, and in both cases it reports the key as handled.
        if (expandHelper != null) {
            expandHelper.dismiss();
            expandHelper = null;
        } else if (canGoBack()) {
                goBack();
                mIsHandled = true;
            } else if (mIsHandled == false) {
                mIsHandled = true;
            }

        return mIsHandled;
    }
    @Override
    public void onResume() {
        Logger.debug(false, "AdMraidExpandableOnResume();");
    };

    @Override
    public void onPause() {
        Logger.debug(false, "AdMraidExpandableOnPause()");
    };

    public void bindData(AdData data, AdListener listener) {
        adData = data;
        this.listener = listener;
    }
}

/*
 * Handles WebView page events for an AdHtmlHolder and, for ad types 91 and 92, turns clicks into
 * external ACTION_VIEW activities. The holder's loading flag is cleared when a page finishes or
 * fails, and only after that does onLoadResource treat a request for a non-file URL as a click.
 * Each click path schedules a handler that runs the page's clkimp script 1.5 seconds later.
 */
package com.sec.android.ad.container;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sec.android.ad.util.Logger;

class AdWebViewClient extends WebViewClient {

    final AdHtmlHolder adHtml;

    AdWebViewClient(AdHtmlHolder adHtml) {
        this.adHtml = adHtml;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.info(false, "[AdHTML] onPageStarted: " + url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.info(false, "[AdHTML] onPageFinished: " + url);

        // Only ad types 91 and 92 are told that the page has loaded, and this happens before
        // loading is cleared.
        if ((adHtml.adType == 92) || (adHtml.adType == 91)) {
            adHtml.onPageLoaded();
        }

        super.onPageFinished(view, url);
        adHtml.loading = false;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        boolean loadResource = true;

        Logger.debug(false, "onLoadResource Loading : " + url);

        // Requests made while the first page is still loading, and any file URL, pass straight
        // through to the default handling.
        if (!url.startsWith("file") && !adHtml.loading) {	//loading becomes false at onPageFinished or onReceivedError.

            Logger.warn(false, "mIsClick = " + adHtml.clicked);

            if ((adHtml.adType == 92) || (adHtml.adType == 91)) {
                // Example: after the page has loaded, an http request with clicked set opens
                // externally, the WebView load stops and super is skipped; clicked is reset, so
                // only one request per touch is intercepted.
                if (adHtml.clicked) {
                    adHtml.clicked = false;
                    Logger.warn(false, "onLoadResource URL(start): " + url);

                    new ClickImpressionHandler(this).sendEmptyMessageDelayed(0, 1500L);

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    adHtml.getContext().startActivity(intent);

                    view.stopLoading();
                    loadResource = false;
                }
            }
        }

        if (loadResource) {
            super.onLoadResource(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.info(false, "[AdHTML] shouldOverrideUrlLoading: " + url);

        boolean isHandled = false;

        // For types 91 and 92 this always returns true, so the WebView never navigates itself;
        // file URLs are dropped without opening anything.
        if ((adHtml.adType == 92) || (adHtml.adType == 91)) {
            Logger.warn(false, "shouldOverrideUrlLoading: Click");
            adHtml.clicked = false;

            if (!url.startsWith("file")) {
                new SecondClickImpressionHandler(this).sendEmptyMessageDelayed(0, 1500L);

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                adHtml.getContext().startActivity(intent);
            }
            isHandled = true;

        } else {
            isHandled = super.shouldOverrideUrlLoading(view, url);
        }

        return isHandled;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.warn(false, "onReceivedError: " + description);
        // Clearing loading here as well keeps click detection working after a page fails to load.
        adHtml.loading = false;
        super.onReceivedError(view, errorCode, description, failingUrl);
    }
}

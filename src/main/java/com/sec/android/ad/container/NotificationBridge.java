package com.sec.android.ad.container;

import android.webkit.JavascriptInterface;

/**
 * The page script's window.Notification: each call tells the view's handler 7 (image loaded),
 * 9 (failed), 10 (clicked) or 11 (close).
 */
class NotificationBridge {

    final AdHtmlView htmlView;

    NotificationBridge(AdHtmlView htmlView) {
        this.htmlView = htmlView;
    }

    /**
     * These run on the WebView's JavaScript thread. Posting to the handler moves the work onto
     * that handler's thread.
     */
    @JavascriptInterface
    public void onAdImageReceived() {
        htmlView.handler.sendEmptyMessage(7);
    }

    @JavascriptInterface
    public void onAdImageFailed() {
        htmlView.handler.sendEmptyMessage(9);
    }

    @JavascriptInterface
    public void onAdImageClicked() {
        htmlView.handler.sendEmptyMessage(10);
    }

    @JavascriptInterface
    public void onCloseButtonClick() {
        htmlView.handler.sendEmptyMessage(11);
    }
}

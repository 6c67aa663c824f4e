/*
 * Makes the same delayed clkimp call as ClickImpressionHandler, but it is scheduled from
 * shouldOverrideUrlLoading, 1.5 seconds after a link click on ad types 91 and 92. It reads the
 * holder's closeButtonVisible, sends, for example, javascript:clkimp('true') to the holder's
 * WebView, and logs the call as the second path.
 */
package com.sec.android.ad.container;

import android.os.Handler;
import android.os.Message;

import com.sec.android.ad.util.Logger;

class SecondClickImpressionHandler extends Handler {
    final AdWebViewClient webClient;

    SecondClickImpressionHandler(AdWebViewClient webClient) {
        this.webClient = webClient;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        StringBuffer script = new StringBuffer("javascript:clkimp('");
        script.append(webClient.adHtml.closeButtonVisible).append("')");

        webClient.adHtml.webView.loadUrl(script.toString());

        Logger.debug(false, "CLKIMP(2): " + webClient.adHtml.closeButtonVisible);
        Logger.debug(false, "clkimp script: " + script.toString());
    }
}

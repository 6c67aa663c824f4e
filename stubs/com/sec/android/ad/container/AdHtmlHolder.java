// Stand-in for the ad SDK's HTML ad holder (not in this project): a WebView that loads the ad,
// with AdWebViewClient and ContainerTouchListener wired to it for click-through.
package com.sec.android.ad.container;

import android.content.Context;
import android.webkit.WebView;
import android.widget.RelativeLayout;

public class AdHtmlHolder extends RelativeLayout {
    final int adType;
    final WebView webView;
    /** True until the page has finished loading or failed. */
    boolean loading = true;
    boolean clicked;
    boolean closeButtonVisible;
    boolean pageLoaded;

    public AdHtmlHolder(Context context, int adType) {
        super(context);
        this.adType = adType;
        webView = new WebView(context);
        webView.setWebViewClient(new AdWebViewClient(this));
        webView.setOnTouchListener(new ContainerTouchListener(this));
        addView(webView);
    }

    void onPageLoaded() {
        pageLoaded = true;
    }
}

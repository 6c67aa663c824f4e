// Stand-in for the MRAID engine's view (not served): a WebView that loads the ad's URL, or its
// HTML under the code base, and keeps the settings it is given. It runs no MRAID bridge.
package com.mraid.view;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

public class MraidView extends WebView {
    protected Handler messageListener;
    protected boolean secVendor;
    protected String clickUrl;
    protected String codeBase;
    protected boolean htmlFileUrl;
    protected int creativeWidth;
    protected int creativeHeight;

    public MraidView(Context context) {
        super(context);
    }

    public void setSendMessageListener(Handler handler) {
        messageListener = handler;
    }

    public void setSecVendor(boolean secVendor) {
        this.secVendor = secVendor;
    }

    public void setClickURL(String url) {
        clickUrl = url;
    }

    public void setClickURLForMraid20(String url) {
        clickUrl = url;
    }

    public void setCodeBase(String codeBase) {
        this.codeBase = codeBase;
    }

    public void setIsHtmlFileUrl(boolean htmlFileUrl) {
        this.htmlFileUrl = htmlFileUrl;
    }

    public void setCreativeWidth(int width) {
        creativeWidth = width;
    }

    public void setCreativeHeight(int height) {
        creativeHeight = height;
    }

    public void loadContent(String content) {
        if (htmlFileUrl) {
            loadUrl(content);
        } else {
            loadDataWithBaseURL(codeBase, content, "text/html", "UTF-8", null);
        }
    }
}

// Stand-in for the MRAID engine's view (not served): a WebView that loads the ad's URL, or its
// HTML under the code base. It runs no MRAID bridge, so the vendor, click URL and creative size
// it is given are not used.
package com.mraid.view;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

public class MraidView extends WebView {
    protected Handler messageListener;
    protected String codeBase;
    protected boolean htmlFileUrl;

    public MraidView(Context context) {
        super(context);
    }

    public void setSendMessageListener(Handler handler) {
        messageListener = handler;
    }

    public void setSecVendor(boolean secVendor) {
    }

    public void setClickURL(String url) {
    }

    public void setClickURLForMraid20(String url) {
    }

    public void setCodeBase(String codeBase) {
        this.codeBase = codeBase;
    }

    public void setIsHtmlFileUrl(boolean htmlFileUrl) {
        this.htmlFileUrl = htmlFileUrl;
    }

    public void setCreativeWidth(int width) {
    }

    public void setCreativeHeight(int height) {
    }

    public void loadContent(String content) {
        if (htmlFileUrl) {
            loadUrl(content);
        } else {
            loadDataWithBaseURL(codeBase, content, "text/html", "UTF-8", null);
        }
    }
}

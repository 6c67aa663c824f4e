/*
 * Shows an image ad inside a WebView by building a small HTML page around the image URL. bindAd
 * and loadHtmlAd pass a URL to loadHtml, which writes the current width and height into the page
 * script and the close button markup, so the size must be set before loading. The page script
 * reports load, failure, click and close through NotificationBridge, registered as
 * window.Notification, to the handler given to the constructor. setImageSize2 resizes the image
 * later by calling the page's setImageSize function.
 */
package com.sec.android.ad.container;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.sec.android.ad.data.AdData;
import com.sec.android.ad.util.DisplayUtil;
import com.sec.android.ad.util.Logger;

public class AdHtmlView extends AdBaseView {
    private WebView webView;
    private boolean closeButtonVisible = false;
    /**
     * Only a default; loadHtml recomputes it from height each time it builds a page.
     */
    private int closeButtonSize = 30;

    public AdHtmlView(Context context, Handler handler, int w, int h) {
        super(context, handler, w, h);

        closeButtonVisible = false;
        // With a null context no WebView is made, and each method below then does nothing because
        // it checks webView first.
        if(context != null)
        initWebView(context);
    }

    private void initWebView(Context context) {
        webView = new WebView(context);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setDrawingCacheEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // JavaScript must stay on, because the generated page sizes the image and reports events
        // through script.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setInitialScale(100);
        // The name must match the window.Notification calls in the page script that loadHtml
        // builds.
        webView.addJavascriptInterface(new NotificationBridge(this), "Notification");
        setGravity(Gravity.CENTER_HORIZONTAL |Gravity.CENTER_VERTICAL );

        addView(webView, new RelativeLayout.LayoutParams(width, height));
    }

    @Override
    public void bindAd(AdData ad) {
        // The ad's HTML field is used as the image URL, not as markup; a null ad is ignored.
        if (webView != null) {
            if (ad != null) {
                String html = ad.getHtml();
                loadHtml(html);
                webView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            }
        }
    }

    public void loadHtmlAd(String source, int w, int h){
        if(webView != null){
            if(source != null) {
                // Width and height are stored before loadHtml because it writes them into the page
                // script and the close button position.
                this.width = w;
                this.height = h;
                loadHtml(source);
                webView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            }
        }
    }

    public void setImageSize2(int w, int h){
        if (webView != null) {
            // For w=320 and h=50 this loads javascript:setImageSize('320','50'); it takes effect
            // only once the page from loadHtml, which defines setImageSize, has loaded.
            StringBuffer sb = new StringBuffer("javascript:setImageSize('");
            sb.append(w).append("','").append(h).append("')");
            Logger.warn(false, "SCR: " + sb.toString());
            webView.loadUrl(sb.toString());
        }
    }

    private void loadHtml(String source){
        if (webView != null) {
            if (source != null) {
                DisplayUtil.init(getContext());
                // Scales a 30-pixel button to a 48-pixel-high banner using integer division: a
                // height of 50 gives 1500/48 = 31.
                closeButtonSize = 30 * height / 48;

                StringBuffer sb = new StringBuffer();
                sb.append("<html><head>");
                sb.append("<meta http-equiv='Content-Type' content='text/html charset=utf-8'>");
                sb.append("<script type='text/javascript'>");
                sb.append("var sizeClose = '"+closeButtonSize+"'; ");
                // mrv runs when the image loads; it forces the image to the view's width and
                // height before it reports success.
                sb.append("function mrv(image){image.style['height'] ="+height+" + 'px';");
                sb.append("image.style['width'] ="+width+" + 'px';");
                sb.append(" window.Notification.onAdImageReceived();}");
                sb.append("function clickclosebutton(){window.Notification.onCloseButtonClick();}");
                sb.append("function setImageSize(w,h){var img = document.getElementById('ad_img'); img.style['width']= w + 'px'; img.style['height']= h + 'px'; var close = document.getElementById('closeBtn'); if(close != null){close.style.marginLeft=w-sizeClose; close.style.width=sizeClose; close.style.height=sizeClose;}}");
                sb.append("function trv(){window.Notification.onAdImageReceived();}");
                sb.append("function err(){window.Notification.onAdImageFailed();var div_adimg = document.getElementById('adimg_div'); div_adimg=null;}");
                sb.append("function mck(){window.Notification.onAdImageClicked();}</script></head>");
                sb.append("<body style='margin:0; padding:0;'><div id='adimg_div' style='position: absolute; margin:0; padding:0px;'>");
                // The URL is HTML-encoded so that quotes in it cannot end the src attribute early.
                sb.append("<img id='ad_img' style='margin:0; padding:0;' src='" + TextUtils.htmlEncode(source) + "' onclick='mck();' onload='mrv(this);' onerror='err();'/>");
                sb.append("</div>");

                //close button setting
                if(closeButtonVisible){
                    // The left margin pushes the button to the right edge: a width of 320 and a
                    // button size of 31 place it 289 pixels from the left.
                    sb.append("<image id='closeBtn' src='file:///android_asset/image/vast/btn_close_banner.png'"
                            + " style='position:absolute;margin:0 0 0 "+(width - closeButtonSize)+";" +
                            "width:"+closeButtonSize+"; height:"+closeButtonSize+";' onclick='clickclosebutton();'" +
                            " align='right' />");
                }
                //close button setting end

                sb.append("</body></html>");
                webView.loadDataWithBaseURL("file:///android_asset/", sb.toString(), "text/html", "UTF-8", "");
            }
        }
    }
}

// Stand-in for Millennial Media's banner view (not served). No ad service is reached: the view
// keeps what it is asked to do and shows nothing.
package com.millennialmedia.android;

import android.content.Context;
import android.view.View;

public class MMAdView extends View {
    public String apid;
    public int adWidth;
    public int adHeight;
    public MMRequest request;
    public boolean adRequested;

    public MMAdView(Context context) {
        super(context);
    }

    public void setApid(String apid) {
        this.apid = apid;
    }

    public void setWidth(int width) {
        adWidth = width;
    }

    public void setHeight(int height) {
        adHeight = height;
    }

    public void setMMRequest(MMRequest request) {
        this.request = request;
    }

    public void getAd() {
        // Only sets a flag; the real MMAdView requests an ad.
        adRequested = true;
    }
}

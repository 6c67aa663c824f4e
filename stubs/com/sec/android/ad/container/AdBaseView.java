// Stand-in for the ad SDK's base ad view (not in this project): it holds the size and the handler
// that its ad views tell, and what a ready ad and a custom close button set.
package com.sec.android.ad.container;

import android.content.Context;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.sec.android.ad.data.AdData;

public abstract class AdBaseView extends RelativeLayout {
    protected Handler handler;
    protected int width;
    protected int height;
    boolean adReady;
    boolean customClose;
    int closeWidth;
    int closeHeight;

    public AdBaseView(Context context, Handler handler, int width, int height) {
        super(context);
        this.handler = handler;
        this.width = width;
        this.height = height;
    }

    public abstract void bindAd(AdData ad);

    void onAdReady() {
        adReady = true;
    }

    void setCustomClose(boolean customClose, int width, int height) {
        this.customClose = customClose;
        closeWidth = width;
        closeHeight = height;
    }
}

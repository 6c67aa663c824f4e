// Stand-in for the AdHub SDK's banner view (not served). No ad service is reached: the view keeps
// what it is asked to do and shows nothing. It inflates from a layout.
package com.sec.android.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sec.android.ad.b.d;

public class AdHubView extends FrameLayout {
    public String inventoryId;
    public d size;
    public boolean started;
    public AdHubListener listener;

    public AdHubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the inventory id and the banner size. */
    public void a(Context context, String inventoryId, d size) {
        this.inventoryId = inventoryId;
        this.size = size;
    }

    /** Starts requesting ads. */
    public void e() {
        started = true;
    }

    public void setListener(AdHubListener listener) {
        this.listener = listener;
    }
}

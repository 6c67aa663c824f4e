// Stand-in for the ad SDK's event tracker (not in this project). No tracking server is reached:
// each tracked event is written to the log.
package com.sec.android.ad.vast;

import android.content.Context;

import com.sec.android.ad.util.Logger;

public class VastTracker {
    private final String event;

    public VastTracker(Context context, String event) {
        this.event = event;
    }

    public void track(String url, String extra) {
        Logger.info(false, "VastTracker", event + " " + url + extra);
    }
}

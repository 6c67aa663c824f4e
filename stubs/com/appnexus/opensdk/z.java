// Stand-in for AppNexus' banner view (not served), under the name the app calls. No ad service is
// reached: the view keeps what it is asked to do and shows nothing.
package com.appnexus.opensdk;

import android.content.Context;
import android.view.View;

public class z extends View {
    public String placementID;
    public boolean shouldServePSAs;
    public boolean opensNativeBrowser;
    public int adWidth;
    public int adHeight;
    public boolean loading;

    public z(Context context) {
        super(context);
    }

    public void setPlacementID(String placementID) {
        this.placementID = placementID;
    }

    public void setShouldServePSAs(boolean shouldServePSAs) {
        this.shouldServePSAs = shouldServePSAs;
    }

    public void setOpensNativeBrowser(boolean opensNativeBrowser) {
        this.opensNativeBrowser = opensNativeBrowser;
    }

    /** Sets the ad size in dp. */
    public void a(int width, int height) {
        adWidth = width;
        adHeight = height;
    }

    /** Loads an ad. */
    public void c() {
        loading = true;
    }
}

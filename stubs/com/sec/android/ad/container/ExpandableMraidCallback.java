// Stand-in for the ad SDK's callback of an expandable MRAID ad (not in this project).
package com.sec.android.ad.container;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

public interface ExpandableMraidCallback {
    void onExpand();

    void loadAd();

    void trackExpandUrl(Bundle expandBundle);

    void setActivityHandler(Handler handler);

    void onCollapse();

    void setMode(int mode);

    void onViewAttached(View view);

    boolean onBackPressed(int keyCode);
}

// Stand-in for the AdHub SDK's banner listener (not served).
package com.sec.android.ad;

public interface AdHubListener {
    void onAdFailed(AdHubView view, Exception error);

    void onAdReceived(AdHubView view);
}

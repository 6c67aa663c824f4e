/*
 * An empty Handler base that the MRAID and interstitial message handlers extend.
 */
package com.sec.android.ad.container;

import android.os.Handler;

public class BaseHandler extends Handler {
}

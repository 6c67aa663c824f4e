// Stand-in for the AdHub SDK's banner sizes (not served), under the name the app calls.
package com.sec.android.ad.b;

public enum d {
    BANNER_320x50, TABLET_728x90
}

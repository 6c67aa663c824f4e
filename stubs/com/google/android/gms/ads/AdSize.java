// Stand-in for Google Mobile Ads' banner sizes: the two sizes the app asks for.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER, LEADERBOARD
}

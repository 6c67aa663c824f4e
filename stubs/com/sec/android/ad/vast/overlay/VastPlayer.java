// Stand-in for the ad SDK's video player (not in this project), which its caller hands in.
package com.sec.android.ad.vast.overlay;

public interface VastPlayer {
    void play(boolean resume);
}

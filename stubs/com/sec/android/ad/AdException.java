// Stand-in for the ad SDK's error (not served).
package com.sec.android.ad;

public class AdException extends Exception {
    public AdException(String errorCode, String message) {
        super(message);
    }
}

// Stand-in for the ad SDK's ad listener (not served); the views here only keep it.
package com.sec.android.ad;

public interface AdListener {
}

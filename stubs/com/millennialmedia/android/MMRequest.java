// Stand-in for Millennial Media's ad request.
package com.millennialmedia.android;

public class MMRequest {
}

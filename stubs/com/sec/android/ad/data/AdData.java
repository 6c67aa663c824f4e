// Stand-in for the ad SDK's ad description (not in this project). html is the ad's image or page
// URL; the click URL is prefix, body and URL joined.
package com.sec.android.ad.data;

public class AdData {
    private final int adType;
    private final String html;
    private final int width;
    private final int height;
    private final String vendor;
    private final String clickPrefix;
    private final String clickBody;
    private final String clickUrl;

    public AdData(int adType, String html, int width, int height, String vendor, String clickPrefix,
            String clickBody, String clickUrl) {
        this.adType = adType;
        this.html = html;
        this.width = width;
        this.height = height;
        this.vendor = vendor;
        this.clickPrefix = clickPrefix;
        this.clickBody = clickBody;
        this.clickUrl = clickUrl;
    }

    public int getAdType() {
        return adType;
    }

    public String getHtml() {
        return html;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getVendor() {
        return vendor;
    }

    public String getClickPrefix() {
        return clickPrefix;
    }

    public String getClickBody() {
        return clickBody;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}

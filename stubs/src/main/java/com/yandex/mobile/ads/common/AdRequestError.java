// Stand-in for Yandex Mobile Ads' AdRequestError (SDK not served: loads end here).
package com.yandex.mobile.ads.common;

public class AdRequestError {
    public static final int NO_FILL = 4;
    private final int code;
    private final String description;

    public AdRequestError(int code, String description) { this.code = code; this.description = description; }

    public static AdRequestError noFill() { return new AdRequestError(NO_FILL, "Ad network SDK is not served in this build"); }

    public int getCode() { return code; }

    public String getDescription() { return description; }
}

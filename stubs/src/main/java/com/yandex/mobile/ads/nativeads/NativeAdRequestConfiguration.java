// Stand-in for Yandex Mobile Ads' NativeAdRequestConfiguration (holds what its builder is given).
package com.yandex.mobile.ads.nativeads;

public class NativeAdRequestConfiguration {
    public final String adUnitId;
    public final boolean loadImagesAutomatically;

    NativeAdRequestConfiguration(String id, boolean images) { adUnitId = id; loadImagesAutomatically = images; }

    public static class Builder {
        private final String adUnitId;
        private boolean images;

        public Builder(String adUnitId) { this.adUnitId = adUnitId; }

        public Builder setShouldLoadImagesAutomatically(boolean b) { images = b; return this; }

        public NativeAdRequestConfiguration build() { return new NativeAdRequestConfiguration(adUnitId, images); }
    }
}

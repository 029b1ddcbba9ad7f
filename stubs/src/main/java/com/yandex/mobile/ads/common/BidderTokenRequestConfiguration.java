// Stand-in for Yandex Mobile Ads' BidderTokenRequestConfiguration (holds what its builder is given).
package com.yandex.mobile.ads.common;

import com.yandex.mobile.ads.banner.BannerAdSize;
import java.util.Map;

public class BidderTokenRequestConfiguration {
    public final AdType adType;
    public final Map<String, String> parameters;
    public final BannerAdSize bannerAdSize;

    BidderTokenRequestConfiguration(AdType t, Map<String, String> p, BannerAdSize s) { adType = t; parameters = p; bannerAdSize = s; }

    public static class Builder {
        private final AdType adType;
        private Map<String, String> parameters;
        private BannerAdSize size;

        public Builder(AdType adType) { this.adType = adType; }

        public Builder setParameters(Map<String, String> p) { parameters = p; return this; }

        public Builder setBannerAdSize(BannerAdSize s) { size = s; return this; }

        public BidderTokenRequestConfiguration build() { return new BidderTokenRequestConfiguration(adType, parameters, size); }
    }
}

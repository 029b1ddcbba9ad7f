// Stand-in for Yandex Mobile Ads' AdRequestConfiguration (holds what its builder is given).
package com.yandex.mobile.ads.common;

import java.util.Map;

public class AdRequestConfiguration {
    public final String adUnitId;
    public final String biddingData;
    public final Map<String, String> parameters;

    AdRequestConfiguration(String adUnitId, String biddingData, Map<String, String> parameters) {
        this.adUnitId = adUnitId; this.biddingData = biddingData; this.parameters = parameters;
    }

    public static class Builder {
        private final String adUnitId;
        private String biddingData;
        private Map<String, String> parameters;

        public Builder(String adUnitId) { this.adUnitId = adUnitId; }

        public Builder setBiddingData(String data) { biddingData = data; return this; }

        public Builder setParameters(Map<String, String> p) { parameters = p; return this; }

        public AdRequestConfiguration build() { return new AdRequestConfiguration(adUnitId, biddingData, parameters); }
    }
}

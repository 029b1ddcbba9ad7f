// Stand-in for Yandex Mobile Ads' AdRequest (holds what its builder is given).
package com.yandex.mobile.ads.common;

import java.util.Map;

public class AdRequest {
    public final String biddingData;
    public final Map<String, String> parameters;

    AdRequest(String biddingData, Map<String, String> parameters) { this.biddingData = biddingData; this.parameters = parameters; }

    public static class Builder {
        private String biddingData;
        private Map<String, String> parameters;

        public Builder setBiddingData(String data) { biddingData = data; return this; }

        public Builder setParameters(Map<String, String> p) { parameters = p; return this; }

        public AdRequest build() { return new AdRequest(biddingData, parameters); }
    }
}

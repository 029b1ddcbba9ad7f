// Stand-in for the exchange rendering SDK's parsed OpenRTB bid response with the ad unit it was requested for.
package com.velvovik.adapters.exchange.rendering.bidding.data.bid;

import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration;
import org.json.JSONObject;

public class BidResponse extends b_2 {
    public final AdUnitConfiguration defaultConfig;
    public Request bidRequest;

    public BidResponse(JSONObject json, AdUnitConfiguration config) {
        super(json);
        defaultConfig = config;
    }

    public a_2 winningBid() { return bid; }

    public static class Request {
        public final String configId;

        public Request(String configId) { this.configId = configId; }

        public void applyTo(AdUnitConfiguration config) { if (configId != null) config.configId = configId; }
    }
}

// Stand-in for the CAS SDK's parsed bid response.
package com.velvovik.mediation.bidding;

import org.json.JSONObject;

public class BiddingResult {
    public final BidUnit unit;
    public final JSONObject json;
    public final String auctionId;
    public final double cpm;
    public String error;

    public BiddingResult(BidUnit unit, JSONObject json) {
        this.unit = unit;
        this.json = json;
        auctionId = json == null ? null : json.optString("id", null);
        cpm = json == null ? 0 : json.optDouble("price", 0);
    }

    public boolean isFailed() { return json == null || error != null; }

    public void fail() { unit.onRequestFailed(error != null ? error : "No bid", 3, -1); }

    public String getUrl(String key, String auctionId, double price, int loss) {
        String url = json == null ? null : json.optString(key, null);
        if (url == null) return null;
        return url.replace("${AUCTION_ID}", auctionId == null ? "" : auctionId)
                .replace("${AUCTION_PRICE}", String.valueOf(price))
                .replace("${AUCTION_LOSS}", String.valueOf(loss));
    }
}

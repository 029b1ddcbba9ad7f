// Stand-in for the exchange rendering SDK's bid response base (obfuscated name b): holds the JSON and its first bid.
package com.velvovik.adapters.exchange.rendering.bidding.data.bid;

import org.json.JSONArray;
import org.json.JSONObject;

public class b_2 {
    public final JSONObject json;
    public final a_2 bid;

    public b_2(JSONObject json) {
        this.json = json;
        JSONArray seats = json.optJSONArray("seatbid");
        JSONObject seat = seats == null ? null : seats.optJSONObject(0);
        JSONArray bids = seat == null ? null : seat.optJSONArray("bid");
        JSONObject first = bids == null ? null : bids.optJSONObject(0);
        bid = first == null ? null : new a_2(first);
    }

    public a_2 a() { return bid; }
}

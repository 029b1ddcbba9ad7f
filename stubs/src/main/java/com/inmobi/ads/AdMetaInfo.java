// Stand-in for InMobi's AdMetaInfo (holds the bid info it is given).
package com.inmobi.ads;

import org.json.JSONObject;

public class AdMetaInfo {
    private final double bid;
    private final JSONObject bidInfo;

    public AdMetaInfo(double bid, JSONObject bidInfo) { this.bid = bid; this.bidInfo = bidInfo; }

    public double getBid() { return bid; }

    public JSONObject getBidInfo() { return bidInfo; }
}

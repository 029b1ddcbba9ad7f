// Stand-in for Mintegral's BidResponsed (a bid response; none arrives here).
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

public class BidResponsed {
    private final String price, bidToken, bidId, cur;

    public BidResponsed(String bidId, String price, String cur, String bidToken) { this.bidId = bidId; this.price = price; this.cur = cur; this.bidToken = bidToken; }

    public String getBidId() { return bidId; }

    public String getCur() { return cur; }

    public String getPrice() { return price; }

    public String getBidToken() { return bidToken; }

    /**
     * Does nothing here; Mintegral's version reports the bid loss to its server.
     */
    public void sendLossNotice(Context context, BidLossCode code) {}
}

// Stand-in for Mintegral's BidResponsed (a bid response; none arrives here).
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

public class BidResponsed {
    private final String price, bidToken;

    public BidResponsed(String price, String bidToken) { this.price = price; this.bidToken = bidToken; }

    public String getPrice() { return price; }

    public String getBidToken() { return bidToken; }

    public void sendLossNotice(Context context, BidLossCode code) {}
}

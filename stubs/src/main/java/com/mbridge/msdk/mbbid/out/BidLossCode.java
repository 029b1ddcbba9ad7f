// Stand-in for Mintegral's BidLossCode.
package com.mbridge.msdk.mbbid.out;

public class BidLossCode {
    public final int code;

    private BidLossCode(int code) { this.code = code; }

    public static BidLossCode bidPriceNotHighest() { return new BidLossCode(102); }
}

// Stand-in for the CAS SDK's notifier that tells every bidder of an auction whether it won, at the clearing price.
package com.velvovik.internal.bidding;

import com.velvovik.mediation.bidding.AuctionNotice;
import com.velvovik.mediation.bidding.BidUnit;
import com.velvovik.mediation.bidding.BiddingUnit;

public final class CrossMediationBidUnitLoader {
    private final BidUnit winner;
    private final int reason;
    private final double price;
    private final String network;

    public CrossMediationBidUnitLoader(Object auction, BidUnit winner, int reason, double price, String network) {
        this.winner = winner;
        this.reason = reason;
        this.price = price;
        this.network = network;
    }

    public void loadWinner(BidUnit[] units) {
        for (BidUnit unit : units) {
            if (unit instanceof BiddingUnit) ((BiddingUnit) unit).onAuctionNotice(new AuctionNotice(unit == winner, price));
            else if (unit != winner) unit.log("Lost to " + network + " (" + reason + ")");
        }
    }
}

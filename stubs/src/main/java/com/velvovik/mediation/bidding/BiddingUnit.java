// Stand-in for the CAS SDK's token-based bidding unit.
package com.velvovik.mediation.bidding;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.bidding.BiddingRequest;
import com.velvovik.internal.mediation.MediationSettings;

public abstract class BiddingUnit extends BidUnit {
    protected BiddingResult bidResponse;
    protected long lossTime;

    public BiddingUnit(String placementId, int format, MediationSettings info) { super(placementId, format, info); }

    public abstract void requestBid(BiddingRequest request);

    @Override
    public void requestBid(BidRequest request) { requestBid(new BiddingRequest(request)); }

    public String getBidToken() { return null; }

    public void onAuctionNotice(AuctionNotice notice) {
        if (!notice.isWinner()) bidResponse = null;
    }
}

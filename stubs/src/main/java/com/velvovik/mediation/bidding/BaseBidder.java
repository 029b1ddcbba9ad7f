// Stand-in for the CAS SDK's OpenRTB bidder base (no bid server is called here: requests end without a bid).
package com.velvovik.mediation.bidding;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.mediation.MediationSettings;
import com.velvovik.mediation.MediationAgent;

public abstract class BaseBidder extends BidUnit {
    private String adMarkup;

    public BaseBidder(String placementId, int format, MediationSettings info) { super(placementId, format, info); }

    public abstract void fillBidRequest(BidRequest request);

    public abstract MediationAgent createLoader();

    @Override
    public void requestBid(BidRequest request) { fillBidRequest(request); }

    @Override
    public MediationAgent createAgent() { return createLoader(); }

    public void notInitialized(String message) { onRequestFailed(message, 7, 10_000); }

    public void sendRequest(String url, String body) { onRequestFailed("No bid", 3, -1); }

    public String takeAdMarkup() {
        String markup = adMarkup;
        adMarkup = null;
        return markup;
    }
}

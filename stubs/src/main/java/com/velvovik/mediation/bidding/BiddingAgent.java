// Stand-in for the CAS SDK's bidding agent of the exchange adapter.
package com.velvovik.mediation.bidding;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.bidding.BiddingRequest;
import com.velvovik.mediation.AgentSettings;
import com.velvovik.mediation.MediationAgent;

public abstract class BiddingAgent extends BidUnit {
    protected final String controllerId;
    protected int retryDelay = 1;

    public BiddingAgent(String controllerId, int format, AgentSettings settings) {
        super(settings.identifier, format, settings);
        this.controllerId = controllerId;
    }

    public int getAdFormat() { return format; }

    public ads.AdsSettings getAdSettings() { return state.SdkState.settings; }

    public abstract void requestBid(BiddingRequest request);

    @Override
    public void requestBid(BidRequest request) { requestBid(new BiddingRequest(request)); }

    public abstract MediationAgent createMediationAgent();

    @Override
    public MediationAgent createAgent() { return createMediationAgent(); }

    public void handleResponse(BiddingResult result) { bidPrice = result.cpm; }

    public void dispose() {
        if (agent != null) agent.disposeAd();
        agent = null;
    }
}

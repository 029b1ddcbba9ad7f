// Stand-in for the CAS SDK's bidding unit base (one network's bid in an auction).
package com.velvovik.mediation.bidding;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.mediation.MediationLoadListener;
import com.velvovik.internal.mediation.MediationSettings;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.NetworkInfo;

public abstract class BidUnit extends NetworkInfo implements MediationLoadListener {
    protected final int format;
    protected MediationAgent agent;
    protected double bidPrice;
    protected long retryAfter;

    public BidUnit(String placementId, int format, MediationSettings info) {
        super(placementId);
        this.format = format;
        networkInfo = info;
    }

    public MediationAgent getAgent() { return agent; }

    public double getBidPrice() { return bidPrice; }

    public double getCpm() { return agent != null && agent.getCpm() > 0 ? agent.getCpm() : bidPrice; }

    public abstract void requestBid(BidRequest request);

    public abstract MediationAgent createAgent();

    public boolean isAdCached() { return agent != null && agent.isAdCached(); }

    public void loadAgent(MediationAgent agent, MediationLoadListener listener) {
        this.agent = agent;
        agent.setNetworkInfo(networkInfo);
        agent.setLoadListener(listener);
        agent.beginRequest();
        agent.requestAd();
    }

    public void onRequestFailed(String message, int code, int delayMs) {
        error = message;
        statusCode = code;
        bidPrice = 0;
        retryAfter = delayMs > 0 ? System.currentTimeMillis() + delayMs : 0;
        log("Bid failed: " + message);
    }

    @Override
    public void onAgentLoaded(MediationAgent agent) { statusCode = 0; }

    @Override
    public void onAgentFailed(MediationAgent agent) { onRequestFailed(agent.getError(), agent.getStatusCode(), -1); }
}

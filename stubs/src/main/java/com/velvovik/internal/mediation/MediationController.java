// Stand-in for the CAS SDK's per-ad-type mediation controller (no network adapters here, so nothing loads).
package com.velvovik.internal.mediation;

import ads.AdManager;
import ads.AdType;
import ads.AdsSettings;
import android.util.Log;
import com.velvovik.adapters.exchange.rendering.loading.ContainerReference;
import com.velvovik.internal.AdapterSession;
import com.velvovik.internal.services.AdServices;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.NetworkInfo;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import state.SdkState;

public class MediationController {
    public final AdType adType;
    public final AdapterSession config;
    public AdManager owner;
    public final Container container = new Container();
    public final ContainerReference<Object> contextHolder = new ContainerReference<>(null);
    public MediationUnitController unitConfig = new MediationUnitController();
    public AuctionListener bidding;
    public final List<MediationAgent> agents = new ArrayList<>();
    public int showState;

    public static final class Container {
        public WeakReference<Object> activityRef;
    }

    public MediationController(AdType adType, AdapterSession config, float[] ecpm, Object unused) {
        this.adType = adType;
        this.config = config;
        unitConfig = unitConfig.resolve(config, ecpm);
        bidding = createAuction();
    }

    // The auction is the first-commit BiddingAuction, built by name; no bid units are configured here.
    private AuctionListener createAuction() {
        try {
            return (AuctionListener) Class.forName("com.velvovik.internal.bidding.BiddingAuction")
                    .getConstructor(AdType.class, com.velvovik.mediation.bidding.BidUnit[].class, MediationController.class)
                    .newInstance(adType, new com.velvovik.mediation.bidding.BidUnit[0], this);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public AdManager getManager() { return owner; }

    public MediationController getInitializer() { return owner == null ? null : this; }

    public AdsSettings getSettings() { return SdkState.settings; }

    public String tag() { return adType.name(); }

    public String name() { return adType.name(); }

    public MediationAgent activeAgent() {
        for (MediationAgent agent : agents) if (agent.isAdCached()) return agent;
        return null;
    }

    public boolean isReadyFor(AdManager manager) { return owner == manager && activeAgent() != null; }

    public MediationController rebuild(AdapterSession session, float[] ecpm) {
        MediationController next = new MediationController(adType, session, ecpm, null);
        next.owner = owner;
        next.container.activityRef = container.activityRef;
        next.agents.addAll(agents);
        return next;
    }

    public void release(MediationAgent agent) {
        agents.remove(agent);
        agent.disposeAd();
    }

    public void handleFailure(MediationAgent agent, Exception error) {
        agents.remove(agent);
        if (AdServices.debugLog) Log.d("CAS.AI", tag() + " [" + agent.getNetwork() + "] failed: " + error);
    }

    public void onAgentException(NetworkInfo unit, Throwable error) {
        Log.e("CAS.AI", tag() + " [" + unit.getNetwork() + "] " + error);
    }

    public void onUnitUpdate(NetworkInfo unit) {
        if (unit instanceof MediationAgent && ((MediationAgent) unit).isAdCached() && !agents.contains(unit))
            agents.add((MediationAgent) unit);
    }

    public void onAuctionFinished() {}

    public void onAuctionError() {}

    public void reset() { unitConfig.loadIndex = 0; }
}

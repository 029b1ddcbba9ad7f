// Stand-in for the CAS SDK's agent load callbacks.
package com.velvovik.internal.mediation;

import com.velvovik.mediation.MediationAgent;

public interface MediationLoadListener {
    default void onAgentLoaded(MediationAgent agent) {}

    default void onAgentFailed(MediationAgent agent) {}

    default void notifyAdLoaded() {}

    default void onAgentEnded(MediationAgent agent) {}

    default void onAgentRefresh(MediationAgent agent) {}
}

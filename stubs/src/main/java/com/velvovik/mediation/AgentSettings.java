// Stand-in for the CAS SDK's network settings handed to a bidder.
package com.velvovik.mediation;

import com.velvovik.internal.mediation.MediationSettings;

public class AgentSettings extends MediationSettings {
    public AgentSettings(String network, String identifier) { super(network, identifier); }
}

// Stand-in for the CAS SDK's per-network placement settings.
package com.velvovik.internal.mediation;

import org.json.JSONObject;

public class MediationSettings {
    public String network;
    public String identifier;
    public JSONObject pendingData;

    public MediationSettings(String network, String identifier) {
        this.network = network;
        this.identifier = identifier;
    }

    public String adapterName() { return network; }

    public String logName() { return network + " " + identifier; }
}

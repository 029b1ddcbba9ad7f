// Stand-in for the CAS SDK's network settings handed to a bidder.
package com.velvovik.mediation;

import com.velvovik.internal.mediation.MediationSettings;

public class MediationData extends MediationSettings {
    public MediationData(String network, String identifier) { super(network, identifier); }
}

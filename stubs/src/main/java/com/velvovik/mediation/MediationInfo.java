// Stand-in for the CAS SDK's network settings handed to a bidder.
package com.velvovik.mediation;

import com.velvovik.internal.mediation.MediationSettings;

public class MediationInfo extends MediationSettings {
    public MediationInfo(String network, String identifier) { super(network, identifier); }
}

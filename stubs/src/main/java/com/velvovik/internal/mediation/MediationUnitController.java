// Stand-in for the CAS SDK's waterfall of one placement.
package com.velvovik.internal.mediation;

import com.velvovik.internal.AdapterSession;
import java.util.ArrayList;
import java.util.List;

public class MediationUnitController {
    public final List<MediationSettings> networks = new ArrayList<>();
    public float[] ecpm;
    public int loadIndex;

    public MediationUnitController resolve(AdapterSession config, float[] ecpm) {
        MediationUnitController unit = new MediationUnitController();
        unit.networks.addAll(config.networkSettings);
        unit.ecpm = ecpm;
        return unit;
    }
}

// Stand-in for the CAS SDK's agent ordering function (obfuscated name): higher cpm first.
package com.velvovik.internal.mediation;

import com.velvovik.mediation.MediationAgent;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    public static final Function2<Object, Object, Object> g =
            (a, b) -> Double.compare(((MediationAgent) b).getCpm(), ((MediationAgent) a).getCpm());
}

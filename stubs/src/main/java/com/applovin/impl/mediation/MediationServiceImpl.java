// Stand-in for AppLovin's MediationServiceImpl (not served: calls do nothing).
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void h(Object... args) {}
}

// Stand-in for AppLovin SDK internals (obfuscated mediation.ads.a).
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {}
}

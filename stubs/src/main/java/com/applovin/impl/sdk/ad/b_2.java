// Stand-in for AppLovin SDK internals (obfuscated sdk.ad.b; not served: nothing is mapped).
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object V(e_2 ad, com.applovin.impl.tl value) { return null; }
}

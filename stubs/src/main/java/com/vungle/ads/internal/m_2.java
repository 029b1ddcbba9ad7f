// Stand-in for Vungle SDK internals (obfuscated internal.m; not served: nothing is parsed).
package com.vungle.ads.internal;

public class m_2 {
    public static Object b(Object payload) { return null; }
}

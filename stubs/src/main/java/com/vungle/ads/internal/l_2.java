// Stand-in for Vungle SDK internals (obfuscated internal.l; not served: calls do nothing).
package com.vungle.ads.internal;

public class l_2 {
    public static void c(Object... args) {}
}

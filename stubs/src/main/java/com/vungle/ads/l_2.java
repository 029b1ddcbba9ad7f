// Stand-in for Vungle SDK internals (obfuscated l; not served: calls do nothing).
package com.vungle.ads;

public class l_2 {
    public static void a(Object... args) {}
}

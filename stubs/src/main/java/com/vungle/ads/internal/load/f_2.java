// Stand-in for Vungle SDK internals (obfuscated load.f; not served: calls do nothing).
package com.vungle.ads.internal.load;

public class f_2 {
    public static void a(Object... args) {}
}

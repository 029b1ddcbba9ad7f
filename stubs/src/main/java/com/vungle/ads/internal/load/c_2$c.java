// Stand-in for Vungle SDK internals (obfuscated load.c$c; not served: calls do nothing).
package com.vungle.ads.internal.load;

public class c_2$c {
    public static void a(Object... args) {}
}

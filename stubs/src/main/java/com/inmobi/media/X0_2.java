// Stand-in for InMobi SDK internals (obfuscated X0; not served: calls do nothing).
package com.inmobi.media;

public class X0_2 {
    public static void b(Object... args) {}
}

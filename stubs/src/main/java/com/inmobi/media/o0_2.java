// Stand-in for InMobi SDK internals (obfuscated o0; not served: calls do nothing).
package com.inmobi.media;

public class o0_2 {
    public static void a(Object... args) {}
}

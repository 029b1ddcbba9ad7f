// Stand-in for InMobi SDK internals (obfuscated N0; not served: calls do nothing).
package com.inmobi.media;

public class N0_2 {
    public static void a(Object... args) {}
}

// Stand-in for InMobi SDK internals (obfuscated b2; not served: calls do nothing).
package com.inmobi.media;

public class b2_2 {
    public static void a(Object... args) {}
}

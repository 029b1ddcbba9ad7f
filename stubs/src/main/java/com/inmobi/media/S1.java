// Stand-in for InMobi SDK internals (obfuscated S1; not served: calls do nothing).
package com.inmobi.media;

public class S1 {
    public static void a(Object... args) {}
}

// Stand-in for InMobi SDK internals (obfuscated V6; not served: calls do nothing).
package com.inmobi.media;

public class V6_2 {
    public static void a(Object... args) {}
}

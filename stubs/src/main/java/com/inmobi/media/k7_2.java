// Stand-in for InMobi SDK internals (obfuscated k7; not served: calls do nothing).
package com.inmobi.media;

public class k7_2 {
    public static void a(Object... args) {}
}

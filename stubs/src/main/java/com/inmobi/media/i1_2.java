// Stand-in for InMobi SDK internals (obfuscated i1; not served: calls do nothing).
package com.inmobi.media;

public class i1_2 {
    public static void a(Object... args) {}
}

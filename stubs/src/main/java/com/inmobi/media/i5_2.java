// Stand-in for InMobi SDK internals (obfuscated i5; not served: calls do nothing).
package com.inmobi.media;

public class i5_2 {
    public static void a(Object... args) {}
}

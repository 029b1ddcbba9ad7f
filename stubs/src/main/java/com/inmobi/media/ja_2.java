// Stand-in for InMobi SDK internals (obfuscated ja; not served: calls do nothing).
package com.inmobi.media;

public class ja_2 {
    public static void a(Object... args) {}
}

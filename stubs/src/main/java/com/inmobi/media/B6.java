// Stand-in for InMobi SDK internals (obfuscated B6; not served: calls do nothing).
package com.inmobi.media;

public class B6 {
    public static void a(Object... args) {}
}

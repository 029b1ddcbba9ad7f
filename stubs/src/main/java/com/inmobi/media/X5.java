// Stand-in for InMobi SDK internals (obfuscated X5; not served: calls do nothing).
package com.inmobi.media;

public class X5 {
    public static void a(Object... args) {}
}

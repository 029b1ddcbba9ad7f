// Stand-in for InMobi SDK internals (obfuscated k3; not served: calls do nothing).
package com.inmobi.media;

public class k3_2 {
    public static void a(Object... args) {}
    public static void b(Object... args) {}
}

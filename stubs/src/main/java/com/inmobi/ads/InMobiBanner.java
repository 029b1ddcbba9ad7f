// Stand-in for InMobi banner internals (SDK not served: calls do nothing).
package com.inmobi.ads;

public class InMobiBanner {
    public static void a(Object... args) {}
}

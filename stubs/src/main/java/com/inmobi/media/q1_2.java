// Stand-in for InMobi SDK internals (obfuscated q1; not served: calls do nothing).
package com.inmobi.media;

public class q1_2 {
    public static void a(Object... args) {}
}

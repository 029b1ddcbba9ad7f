// Stand-in for InMobi SDK internals (obfuscated w6; not served: calls do nothing).
package com.inmobi.media;

public class w6_2 {
    public static void a(Object... args) {}
}

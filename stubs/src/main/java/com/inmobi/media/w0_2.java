// Stand-in for InMobi SDK internals (obfuscated w0; not served: calls do nothing).
package com.inmobi.media;

public class w0_2 {
    public static void a(Object... args) {}
}

// Stand-in for InMobi SDK internals (obfuscated Gb; not served: calls do nothing).
package com.inmobi.media;

public class Gb {
    public static void a(Object... args) {}
}

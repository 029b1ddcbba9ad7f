// Stand-in for InMobi SDK internals (obfuscated eb; not served: calls do nothing).
package com.inmobi.media;

public class eb {
    public static void c(Object... args) {}
}

// Stand-in for InMobi SDK internals (obfuscated Ac; not served: calls do nothing).
package com.inmobi.media;

public class Ac {
    public static void a(Object... args) {}
}

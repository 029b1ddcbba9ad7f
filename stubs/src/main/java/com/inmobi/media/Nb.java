// Stand-in for InMobi SDK internals (obfuscated Nb; not served: calls do nothing).
package com.inmobi.media;

public class Nb {
    public static void b(Object... args) {}
}

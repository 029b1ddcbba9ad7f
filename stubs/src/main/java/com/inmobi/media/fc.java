// Stand-in for InMobi SDK internals (obfuscated fc; not served: calls do nothing).
package com.inmobi.media;

public class fc {
    public static void b(Object... args) {}
}

// Stand-in for InMobi SDK internals (obfuscated x7; not served: calls do nothing).
package com.inmobi.media;

public class x7 {
    public static void a(Object... args) {}
}

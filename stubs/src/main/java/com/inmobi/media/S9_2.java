// Stand-in for InMobi SDK internals (obfuscated S9; not served: calls do nothing).
package com.inmobi.media;

public class S9_2 {
    public static void a(Object... args) {}
}

// Stand-in for InMobi SDK internals (obfuscated C9; not served: calls do nothing).
package com.inmobi.media;

public class C9_2 {
    public static void a(Object... args) {}
}

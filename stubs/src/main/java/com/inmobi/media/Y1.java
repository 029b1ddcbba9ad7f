// Stand-in for InMobi SDK internals (obfuscated Y1; not served: calls do nothing).
package com.inmobi.media;

public class Y1 {
    public static void a(Object... args) {}
    public static void c(Object... args) {}
}

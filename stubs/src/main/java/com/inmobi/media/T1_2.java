// Stand-in for InMobi SDK internals (obfuscated T1; not served: calls do nothing).
package com.inmobi.media;

public class T1_2 {
    public static void a(Object... args) {}
}

// Stand-in for InMobi SDK internals (obfuscated m7; not served: calls do nothing).
package com.inmobi.media;

public class m7_2 {
    public static void a(Object... args) {}
}

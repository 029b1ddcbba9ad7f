// Stand-in for InMobi SDK internals (obfuscated G0; not served: calls do nothing).
package com.inmobi.media;

public class G0 {
    public static void a(Object... args) {}
}

// Stand-in for InMobi SDK internals (obfuscated Kb; not served: calls do nothing).
package com.inmobi.media;

public class Kb {
    public static void a(Object... args) {}
}

// Stand-in for IronSource SDK internals (obfuscated j4$c; not served: calls do nothing).
package com.ironsource;

public class j4_2$c {
    public static void b(Object... args) {}

    public void c(Object... args) {}
}

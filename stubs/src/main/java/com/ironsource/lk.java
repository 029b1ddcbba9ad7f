// Stand-in for IronSource SDK internals (obfuscated lk; not served: calls do nothing).
package com.ironsource;

public class lk {
    public static void h(Object... args) {}
    public static void q(Object... args) {}
}

// Stand-in for IronSource SDK internals (obfuscated ck; not served: calls do nothing).
package com.ironsource;

public class ck {
    public static void b(Object... args) {}
    public static void r(Object... args) {}
}

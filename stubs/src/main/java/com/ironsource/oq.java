// Stand-in for IronSource SDK internals (obfuscated oq; not served: calls do nothing).
package com.ironsource;

public class oq {
    public static void i(Object... args) {}
}

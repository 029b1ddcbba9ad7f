// Stand-in for IronSource controller internals (obfuscated v; not served: calls do nothing).
package com.ironsource.sdk.controller;

public class v_2 {
    public static class r_2 { public static void b(Object... args) {} }
}

// Stand-in for AppLovin SDK internals (obfuscated sdk.c; not served: calls do nothing).
package com.applovin.impl.sdk;

public class c_2 {
    public static void b(Object... args) {}
    public static class a_2 {}
    public static class c_3 {}
    public interface b_2 { void a(a_2 metadata); }
}

// Stand-in for IronSource SDK internals (obfuscated j4; not served: calls do nothing).
package com.ironsource;

public class j4_2 {
    public static final j4_2$c c = new j4_2$c();

    public static class d_2 {}
}

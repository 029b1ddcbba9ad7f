// Stand-in for IronSource SDK internals (obfuscated mediationsdk.l; not served: calls do nothing).
package com.ironsource.mediationsdk;

public class l_2 {
    public static void b(Object... args) {}
}

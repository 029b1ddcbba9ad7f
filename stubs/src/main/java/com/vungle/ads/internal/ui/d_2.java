// Stand-in for Vungle SDK internals (obfuscated ui.d; not served: calls do nothing).
package com.vungle.ads.internal.ui;

public class d_2 {
    public static void a(Object... args) {}
}

// Stand-in for Vungle SDK internals (obfuscated presenter.g; not served: calls do nothing).
package com.vungle.ads.internal.presenter;

public class g {
    public static void a(Object... args) {}
}

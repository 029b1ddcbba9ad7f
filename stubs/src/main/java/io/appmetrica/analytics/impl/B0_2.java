// Stand-in for AppMetrica internals (obfuscated B0; not served: calls do nothing).
package io.appmetrica.analytics.impl;

public class B0_2 {
    public static void a(Object... args) {}
}

// Stand-in for AppMetrica internals (obfuscated Kb; not served: calls do nothing).
package io.appmetrica.analytics.impl;

public class Kb {
    public static void a(Object... args) {}
}

// Stand-in for AppMetrica internals (obfuscated n0).
package io.appmetrica.analytics.impl;

public class n0_2 {
    public Object o() { return null; }
}

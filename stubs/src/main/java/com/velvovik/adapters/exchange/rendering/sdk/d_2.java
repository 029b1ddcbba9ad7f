// Stand-in for the exchange rendering SDK's managers registry (obfuscated d): a.c holds the device info manager once one is set.
package com.velvovik.adapters.exchange.rendering.sdk;

public final class d_2 {
    public static final Registry a = new Registry();

    public static class Registry {
        public Object c;
    }
}

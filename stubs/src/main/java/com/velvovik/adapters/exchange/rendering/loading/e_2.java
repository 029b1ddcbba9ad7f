// Stand-in for the exchange rendering SDK's creative loader (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.loading;

public class e_2 {
    public final Object context, creatives, a, callback, listener;
    public e_2(Object context, Object creatives, Object a, Object callback, Object listener) { this.context = context; this.creatives = creatives; this.a = a; this.callback = callback; this.listener = listener; }
    public void b() throws com.velvovik.adapters.exchange.api.exceptions.a_2 {}
}

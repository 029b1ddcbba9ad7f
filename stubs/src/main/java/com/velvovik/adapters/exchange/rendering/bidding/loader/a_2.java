// Stand-in for the exchange rendering SDK's cache load listener (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.bidding.loader;

public class a_2 {
    public final Object target;
    public final int kind;
    public a_2(Object target, int kind) { this.target = target; this.kind = kind; }
}

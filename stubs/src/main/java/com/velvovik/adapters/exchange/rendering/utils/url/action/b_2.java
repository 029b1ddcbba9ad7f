// Stand-in for the exchange rendering SDK's url action (deep link / browser) (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.utils.url.action;

public class b_2 {
    public final int kind;
    public b_2(int kind) { this.kind = kind; }
}

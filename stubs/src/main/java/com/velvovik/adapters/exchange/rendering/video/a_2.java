// Stand-in for the exchange rendering SDK's video controller (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.video;

public class a_2 {
    public long a, c, h = -1;
}

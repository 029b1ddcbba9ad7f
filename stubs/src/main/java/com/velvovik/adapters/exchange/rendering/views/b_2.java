// Stand-in for the exchange rendering SDK's video view listener (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.views;

public interface b_2 {
    void a(int event);
}

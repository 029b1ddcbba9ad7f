// Stand-in for the exchange rendering SDK's MRAID method listener (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.mraid.methods;

public interface b_2 {
    void a();
}

// Stand-in for the exchange rendering SDK's video ad view (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.views;

public class a_2 {
    public com.velvovik.adapters.exchange.rendering.models.a_2 h;
    public void c(overlay.FriendlyObstruction[] obstructions) {}
}

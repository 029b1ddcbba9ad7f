// Stand-in for the exchange rendering SDK's MRAID result handler (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.mraid.handler;

public interface a_2 {
    void a(String value);
    default void a(Exception e) {}
}

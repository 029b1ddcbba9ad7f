// Stand-in for the exchange rendering SDK's url handling result listener (obfuscated url.b).
package com.velvovik.adapters.exchange.rendering.utils.url;

public interface b_2 {
    default void a() {}

    void a(String url);
}

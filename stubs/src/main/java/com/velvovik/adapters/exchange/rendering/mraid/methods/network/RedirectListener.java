// Stand-in for the exchange rendering SDK's redirect listener.
package com.velvovik.adapters.exchange.rendering.mraid.methods.network;

public interface RedirectListener {
    void onOpen(String url, String conversionInfo);

    void onOpenFailed();
}

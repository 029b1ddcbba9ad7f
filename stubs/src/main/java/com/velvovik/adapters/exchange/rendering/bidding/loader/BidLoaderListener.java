// Stand-in for the exchange rendering SDK's bid request listener (only failures arrive here).
package com.velvovik.adapters.exchange.rendering.bidding.loader;

public interface BidLoaderListener {
    void onError(String message);
}

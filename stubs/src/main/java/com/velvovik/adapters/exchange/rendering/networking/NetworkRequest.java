// Stand-in for the exchange rendering SDK's network request description.
package com.velvovik.adapters.exchange.rendering.networking;

public class NetworkRequest {
    public String url, body, method, userAgent, requestType;
}

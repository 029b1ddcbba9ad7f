// Stand-in for the exchange rendering SDK's helpers (the user agent sent with bid requests).
package com.velvovik.adapters.exchange.rendering.utils.helpers;

public final class ExchangeHelpers {
    public static String userAgent = System.getProperty("http.agent", "");
}

// Stand-in for the exchange rendering SDK's global targeting values.
package com.velvovik.adapters.exchange;

public final class ExchangeTargeting {
    public static String userId;
}

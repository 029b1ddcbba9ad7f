// Stand-in for the exchange rendering SDK's global settings (bid server address).
package com.velvovik.adapters.exchange;

public final class ExchangeSettings {
    public static String bidServerUrl = "";
}

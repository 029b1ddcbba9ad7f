// Stand-in for the exchange rendering SDK's ad exception (a type and a message).
package com.velvovik.adapters.exchange.api.exceptions;

public class ExchangeAdException extends Exception {
    public final String type;

    public ExchangeAdException(String type, String message) {
        super(type + ": " + message);
        this.type = type;
    }
}

// Stand-in for the exchange rendering SDK's ad exception (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.api.exceptions;

public class a_2 extends Exception {
    public a_2(String m) { super(m); }
}

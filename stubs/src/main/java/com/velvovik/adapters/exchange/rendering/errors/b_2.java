// Stand-in for the exchange rendering SDK's load error (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.errors;

public class b_2 extends Exception {
    public b_2(String m) { super(m); }
}

// Stand-in for the exchange rendering SDK's VAST video model (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.models;

public class a_2 {
    public void a() {}
    public void t() {}
}

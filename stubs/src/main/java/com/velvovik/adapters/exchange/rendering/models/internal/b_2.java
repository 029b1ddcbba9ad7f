// Stand-in for the exchange rendering SDK's creative event (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.models.internal;

public class b_2 {
    public String a;
    public String b;
}

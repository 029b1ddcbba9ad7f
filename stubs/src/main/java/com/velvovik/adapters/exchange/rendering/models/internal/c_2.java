// Stand-in for the exchange rendering SDK's ad response (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.models.internal;

public class c_2 {
    public Object a;
    public com.velvovik.adapters.exchange.api.exceptions.a_2 b;
    public com.velvovik.adapters.exchange.rendering.parser.b_2[] c;
}

// Stand-in for the exchange rendering SDK's MRAID callback chain link (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.mraid.methods;

public class c_2 {
    public Object a, b, c;
    public c_2 d;
    public c_2(Object a, Object b) { this.a = a; this.b = b; }
    public c_2(int kind, Object a, c_2 d) { this(a, null); this.c = kind; this.d = d; }
}

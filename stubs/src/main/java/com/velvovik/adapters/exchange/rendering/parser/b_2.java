// Stand-in for the exchange rendering SDK's VAST parser result holder (no VAST is parsed here) (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.parser;

public class b_2 {
    public final java.util.ArrayList<Object> b = new java.util.ArrayList<>();
    public final java.util.ArrayList d = new java.util.ArrayList<>();
    public Object c;
    public com.velvovik.adapters.exchange.rendering.video.vast.e_2 e = new com.velvovik.adapters.exchange.rendering.video.vast.e_2();
    public String c() { return null; }
    public String i() { return null; }
    public Object d(Object o) { return null; }
    public String f(Object o) { return null; }
    public Object h(Object o) { return null; }
    public Object j(Object o) { return null; }
    public Object k(Object o) { return null; }
    public String l(Object o) { return null; }
    public String m(Object o) { return null; }
    public static int a(Object candidate, Object current) { return 0; }
    public static int b(Object companion) { return 0; }
}

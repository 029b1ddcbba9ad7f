// Stand-in for the exchange rendering SDK's OM session manager (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.session.manager;

public class b_2 {
    public com.iab.omid.library.prebidorg.adsession.media.MediaEvents a;
    public void d(Object event) {}
    public void f() {}
    public void L() {}
}

// Stand-in for the exchange rendering SDK's OM session switch map (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.session.manager;

public final class a_2 {
    public static final int[] $SwitchMap$com$velvovik$adapters$exchange$rendering$video$f_2 = new int[com.velvovik.adapters.exchange.rendering.video.f_2.values().length];
}

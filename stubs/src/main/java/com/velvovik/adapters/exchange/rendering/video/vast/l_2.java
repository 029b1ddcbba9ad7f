// Stand-in for the exchange rendering SDK's VAST companion ad (obfuscated l): width b, height c, resources d/e/f, click through g, click tracking h, trackings i.
package com.velvovik.adapters.exchange.rendering.video.vast;

import java.util.ArrayList;

public class l_2 {
    public String b, c;
    public f_2 d;
    public g e, f;
    public g g;
    public k_2 h;
    public ArrayList<Object> i = new ArrayList<>();
}

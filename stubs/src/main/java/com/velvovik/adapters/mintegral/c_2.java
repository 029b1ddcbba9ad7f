// Stand-in for the CAS Mintegral bidding banner agent under its obfuscated name (v: bid token, u: bid ad, w: its view, size).
package com.velvovik.adapters.mintegral;

import android.view.View;
import com.mbridge.msdk.out.BannerSize;

public class c_2 {
    public String v;
    public b_2 u;
    public View w;
    public BannerSize size;
}

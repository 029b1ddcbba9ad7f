// Stand-in for the CAS AdMob native ad data under its obfuscated name (holds the assets it is given).
package com.velvovik.adapters.admob;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class g {
    public Object q;
    public String a, b, c, i, j, k, n;
    public Drawable d, f;
    public Uri e, g;
    public Double h;
    public float m;
    public boolean l;
    public int p;
}

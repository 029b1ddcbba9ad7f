// Stand-in for the CAS Yandex native ad data under its obfuscated name: holds the assets it is given; no native view is rendered here.
package com.velvovik.adapters.yandex;

import android.graphics.drawable.Drawable;
import android.view.View;

public class c_2 {
    public Object q;
    public String a, b, c, i, j, k, n, o;
    public Drawable d, f;
    public boolean l;
    public float m;
    public int p;
    public Double h;

    public View d(d_2 agent, Size size) { return null; }

    public static class Size {
        public int b;
    }
}

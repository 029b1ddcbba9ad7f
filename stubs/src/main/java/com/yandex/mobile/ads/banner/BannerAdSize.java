// Stand-in for Yandex Mobile Ads' BannerAdSize (holds the size it is given, in dp).
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    public final int width, height;
    public final boolean inline;

    BannerAdSize(int w, int h, boolean inline) { width = w; height = h; this.inline = inline; }

    public static BannerAdSize inlineSize(Context c, int w, int h) { return new BannerAdSize(w, h, true); }

    public static BannerAdSize fixedSize(Context c, int w, int h) { return new BannerAdSize(w, h, false); }
}

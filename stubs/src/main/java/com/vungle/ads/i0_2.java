// Stand-in for Vungle's BannerAdSize (obfuscated name i0).
package com.vungle.ads;

public enum i0_2 {
    BANNER(320, 50), MREC(300, 250), BANNER_LEADERBOARD(728, 90);

    public final int width, height;

    i0_2(int w, int h) { width = w; height = h; }
}

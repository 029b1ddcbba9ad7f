// Stand-in for Unity Ads' UnityBannerSize (holds its size in dp).
package com.unity3d.services.banners;

public class UnityBannerSize {
    public static final UnityBannerSize standard = new UnityBannerSize(320, 50);
    public static final UnityBannerSize leaderboard = new UnityBannerSize(728, 90);
    public final int width, height;

    public UnityBannerSize(int width, int height) { this.width = width; this.height = height; }
}

// Stand-in for Mintegral's BannerSize (holds its size in dp).
package com.mbridge.msdk.out;

public class BannerSize {
    private final int type, width, height;

    public BannerSize(int type, int width, int height) { this.type = type; this.width = width; this.height = height; }

    public int getType() { return type; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}

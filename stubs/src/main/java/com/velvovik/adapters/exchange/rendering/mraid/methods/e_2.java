// Stand-in for the exchange rendering SDK's MRAID resize task (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.mraid.methods;

public class e_2 implements Runnable {
    public final Object controller;
    public final int width, height, x, y;
    public final boolean offscreen;
    public e_2(Object controller, int width, int height, int x, int y, boolean offscreen) { this.controller = controller; this.width = width; this.height = height; this.x = x; this.y = y; this.offscreen = offscreen; }
    public void run() {}
}

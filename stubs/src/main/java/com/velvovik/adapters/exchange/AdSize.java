// Stand-in for the exchange rendering SDK's AdSize (a width/height pair in dp).
package com.velvovik.adapters.exchange;

import java.io.Serializable;

public class AdSize implements Serializable {
    private final int width, height;

    public AdSize(int width, int height) { this.width = width; this.height = height; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}

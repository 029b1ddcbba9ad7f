// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (GifDrawable holding its source bytes).
package gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class GifDrawable extends Drawable {
    private final byte[] bytes;

    public GifDrawable(byte[] bytes) { this.bytes = bytes; }

    public byte[] getBytes() { return bytes; }

    /**
     * Draws nothing, unlike Glide's GifDrawable, which draws frames.
     */
    @Override public void draw(Canvas canvas) {}

    @Override public void setAlpha(int alpha) {}

    @Override public void setColorFilter(ColorFilter colorFilter) {}

    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}

// Stand-in for DivKit's image drawable (renamed): draws the bitmap once ready, else the placeholder.
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class CachedBitmapDrawable extends Drawable {
    public Bitmap bitmap;
    public Drawable placeholder;
    public boolean isBitmapReady;

    @Override
    public void draw(Canvas canvas) {
        if (isBitmapReady && bitmap != null) canvas.drawBitmap(bitmap, null, getBounds(), null);
        else if (placeholder != null) { placeholder.setBounds(getBounds()); placeholder.draw(canvas); }
    }

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter cf) {}

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}

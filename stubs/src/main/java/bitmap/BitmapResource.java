// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (BitmapResource).
package bitmap;

import android.graphics.Bitmap;

import bitmappool.BitmapPool;
import engine.Resource;

public class BitmapResource implements Resource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Object get() { return bitmap; }
}

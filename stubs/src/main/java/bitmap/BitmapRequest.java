// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (BitmapResource handed to the encoder).
package bitmap;

import android.graphics.Bitmap;

import pool.BitmapPool;

public class BitmapRequest {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapRequest(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}

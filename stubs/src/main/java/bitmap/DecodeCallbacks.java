// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (Downsampler.DecodeCallbacks).
package bitmap;

import android.graphics.Bitmap;

import java.io.IOException;

import pool.BitmapPool;

public interface DecodeCallbacks {
    void flushBuffer();

    void finishDecode(Bitmap decoded, BitmapPool pool) throws IOException;
}

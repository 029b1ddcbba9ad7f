// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (the array pool the header parsers borrow from).
package bitmappool;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

public class ArrayByteBufferPool {
    public final LruArrayPool pool = new LruArrayPool();
}

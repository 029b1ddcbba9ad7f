// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (BitmapPool under the name the code uses).
package bitmappool;

public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
}

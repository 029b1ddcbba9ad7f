// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (a pool key that goes back to its key pool).
package bitmappool;

public interface PoolKey {
    void offer();
}

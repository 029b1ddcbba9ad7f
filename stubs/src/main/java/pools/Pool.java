// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (Pools.Pool).
package pools;

public interface Pool<T> {
    T acquire();

    boolean release(T instance);
}

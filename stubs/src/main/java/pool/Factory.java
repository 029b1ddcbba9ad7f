// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (FactoryPools.Factory).
package pool;

public interface Factory<T> {
    T create();
}

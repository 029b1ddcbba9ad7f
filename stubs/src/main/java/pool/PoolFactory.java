// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (FactoryPools.Resetter holder).
package pool;

public interface PoolFactory {
    void reset(Object object);
}

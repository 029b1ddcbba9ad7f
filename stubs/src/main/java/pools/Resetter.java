// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (FactoryPools.Resetter).
package pools;

public interface Resetter {
    void reset(Object object);
}

// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (FactoryPools.Poolable with its StateVerifier).
package pool;

public interface Poolable {
    State poolable();

    class State {
        public volatile boolean isPooled;
    }
}

// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (SourceGenerator: the state a data callback reports into).
package loader;

import fetchers.Fetcher;
import modelload.LoadData;

public class CacheSourceGenerator {
    public LoadData loadData;
    public Object originalKey;
    public Object dataToCache;
    public Callback callback;
    public Helper helper;

    public interface Callback {
        void onFetchFailed(Object key, Exception e, Fetcher fetcher, Object dataSource);

        void reschedule();

        void onFetchReady(Object sourceKey, Object data, Fetcher fetcher, Object dataSource, Object attemptedKey);
    }

    public interface CacheStrategy {
        boolean isCacheable(Object dataSource);
    }

    public static class Helper {
        public CacheStrategy cacheStrategy;
    }
}

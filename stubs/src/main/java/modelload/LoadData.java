// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (ModelLoader.LoadData).
package modelload;

import fetchers.Fetcher;

public class LoadData {
    public final Object sourceKey;
    public final Fetcher fetcher;

    public LoadData(Object sourceKey, Fetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}

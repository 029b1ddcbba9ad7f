// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (AssetPathFetcher).
package fetchers;

import android.content.res.AssetManager;

public class AssetFetcher implements Fetcher {
    public final AssetManager manager;
    public final String path;
    public final int kind;

    public AssetFetcher(AssetManager manager, String path, int kind) {
        this.manager = manager;
        this.path = path;
        this.kind = kind;
    }

    /**
     * A string here, where Glide returns the DataSource.LOCAL enum.
     */
    @Override
    public Object dataSource() { return "LOCAL"; }
}

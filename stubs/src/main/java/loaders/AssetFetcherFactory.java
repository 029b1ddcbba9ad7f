// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (AssetUriLoader.AssetFetcherFactory).
package loaders;

import android.content.res.AssetManager;

import fetchers.Fetcher;

public interface AssetFetcherFactory {
    Fetcher buildFetcher(AssetManager manager, String path);
}

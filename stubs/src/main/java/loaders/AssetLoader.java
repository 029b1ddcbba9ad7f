// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (AssetUriLoader).
package loaders;

import android.content.res.AssetManager;

public class AssetLoader extends Loader {
    public final int kind;
    public final AssetManager manager;
    public final AssetFetcherFactory factory;

    public AssetLoader(int kind, AssetManager manager, AssetFetcherFactory factory) {
        this.kind = kind;
        this.manager = manager;
        this.factory = factory;
    }
}

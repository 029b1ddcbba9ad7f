// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (UriLoader.LocalUriFetcherFactory).
package loaders;

import android.net.Uri;

import fetchers.Fetcher;

public interface UriFetcherFactory {
    Fetcher build(Uri uri);
}

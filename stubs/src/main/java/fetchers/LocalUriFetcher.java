// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (LocalUriFetcher for a content Uri).
package fetchers;

import android.content.ContentResolver;
import android.net.Uri;

public class LocalUriFetcher implements Fetcher {
    public final int kind;
    public final Uri uri;
    public final ContentResolver resolver;

    public LocalUriFetcher(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.uri = uri;
        this.resolver = resolver;
    }

    /**
     * A string here, where Glide returns the DataSource.LOCAL enum.
     */
    @Override
    public Object dataSource() { return "LOCAL"; }
}

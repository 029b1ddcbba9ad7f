// Stand-in for OkHttp/okio/Gson internals (named under renamed packages) (DiskLruCache's journal sink that marks the cache on write errors).
package journal;

import cache.DiskCache;

public class JournalWriter {
    public final DiskCache cache;

    public JournalWriter(DiskCache cache) { this.cache = cache; }

    public void markError() { cache.hasJournalErrors = true; }
}

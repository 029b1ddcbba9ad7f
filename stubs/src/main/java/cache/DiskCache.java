// Stand-in for OkHttp/okio/Gson internals (named under renamed packages) (DiskLruCache: its journal error flag).
package cache;

public class DiskCache {
    public boolean hasJournalErrors;
}

// Stand-in for ExoPlayer 2 internals (not served here) (TimestampSearchResult).
package extractor;

public class SearchResult {
    public static final SearchResult noResult = new SearchResult(-3, -9223372036854775807L, -1);
    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public SearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}

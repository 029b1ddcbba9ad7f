// Stand-in for Firebase Realtime Database's Tag.
package repo;

public class QueryTag {
    public final Long value;

    public QueryTag(long value) { this.value = value; }
}

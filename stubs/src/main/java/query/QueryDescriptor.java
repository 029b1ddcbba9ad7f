// Stand-in for Firebase Realtime Database's QuerySpec (a path with query parameters).
package query;

public class QueryDescriptor {
    public final core.Path path;
    public final QueryParams params;

    public QueryDescriptor(core.Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }
}

// Stand-in for Firebase Realtime Database's QueryView (a view's query).
package app.query;

public class QueryView {
    public final query.QueryDescriptor query;

    public QueryView(query.QueryDescriptor query) { this.query = query; }
}

// Stand-in for Cloud Firestore's loaded-value holder as the renamed build names it (not served here).
package app.load;

public class LoadResult {
    public Object data;
}

// Stand-in for Firebase Realtime Database's Path as passed to a node filter.
package change;

public class Path extends core.Path {
    public Path(String path) { super(path); }
}

// Stand-in for Firebase Storage's Slashes.normalizeSlashes.
package paths;

public class PathUtils {
    public static String normalizeSlashes(String path) { return path == null ? "" : path.replaceAll("/+", "/").replaceAll("^/|/$", ""); }
}

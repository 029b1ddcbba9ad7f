// Stand-in for Firebase Realtime Database's ListenQuerySpec (path and params of a listen).
package connection;

import java.util.List;
import java.util.Map;

public class ListenSpec {
    public final List<String> path;
    public final Map<String, Object> params;

    public ListenSpec(List<String> path, Map<String, Object> params) {
        this.path = path;
        this.params = params;
    }

    public boolean equals(Object o) { return o instanceof ListenSpec && ((ListenSpec) o).path.equals(path) && ((ListenSpec) o).params.equals(params); }

    public int hashCode() { return path.hashCode() * 31 + params.hashCode(); }
}

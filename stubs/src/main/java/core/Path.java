// Stand-in for Firebase Realtime Database's Path (child keys from the root).
package core;

import java.util.ArrayList;
import java.util.List;

public class Path {
    public static final Path EMPTY = new Path("");
    final List<String> keys = new ArrayList<>();

    public Path(String path) { for (String k : path.split("/")) if (!k.isEmpty()) keys.add(k); }

    public List<String> asList() { return keys; }
}

// Stand-in for Kotlin's collection helpers (lastIndex).
package app.collect;

import java.util.List;

public final class ListIteratorUtils {
    public static int lastIndex(List<?> list) { return list.size() - 1; }
}

// Stand-in for an R8-merged library helper that takes over an item list (library not served).
package app.sort;

import java.util.List;

public class SyncHelper {
    public List items;

    public static void _access$300(SyncHelper helper, List items) { helper.items = items; }
}

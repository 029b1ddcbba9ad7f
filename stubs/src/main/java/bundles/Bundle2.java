// Stand-in for the SDK's identified list of adapter entries.
package bundles;

import java.util.ArrayList;
import java.util.List;

public final class Bundle2 {
    public final long id;
    public final List<Object> entries = new ArrayList<>();

    public Bundle2(long id) { this.id = id; }
}

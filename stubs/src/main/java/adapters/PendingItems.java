// Stand-in for DivKit's pending items holder (renamed).
package adapters;

import java.util.ArrayList;
import java.util.List;

public class PendingItems {
    public final List<Object> items = new ArrayList<>();
}

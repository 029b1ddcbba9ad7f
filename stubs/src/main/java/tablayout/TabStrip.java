// Stand-in for DivKit's tab strip (renamed): its listener and items.
package tablayout;

import java.util.List;

public class TabStrip {
    public Object listener;
    public List<Object> items;
}

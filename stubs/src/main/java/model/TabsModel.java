// Stand-in for DivKit's tabs model (renamed): its items.
package model;

import java.util.List;

public class TabsModel {
    public final List<Object> items;

    public TabsModel(List<Object> items) { this.items = items; }
}

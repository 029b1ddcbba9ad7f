// Stand-in for Glide internals: an item with a priority.
package items;

public class SortableItem {
    public int priority;
}

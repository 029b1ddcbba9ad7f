// Stand-in for DivKit's page selection tracker (renamed): remembers the last selected positions.
package support;

import java.util.ArrayDeque;

public class PageSelection {
    public final int capacity;
    public final boolean allowRepeats;
    public final ArrayDeque<Integer> selected = new ArrayDeque<>();

    public PageSelection(int capacity, boolean allowRepeats) {
        this.capacity = capacity;
        this.allowRepeats = allowRepeats;
    }

    public void select(int position) {
        if (!allowRepeats && !selected.isEmpty() && selected.peekLast() == position) return;
        selected.addLast(position);
        while (selected.size() > capacity) selected.removeFirst();
    }
}

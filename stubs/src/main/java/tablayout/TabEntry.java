// Stand-in for DivKit's tab (renamed): its position.
package tablayout;

public class TabEntry {
    public final int position;

    public TabEntry(int position) { this.position = position; }
}

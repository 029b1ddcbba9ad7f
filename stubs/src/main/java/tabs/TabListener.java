// Stand-in for a tab selection listener (renamed).
package tabs;

public interface TabListener {
    void selectItem(TabItem item);

    void ignoreItem(TabItem item);
}

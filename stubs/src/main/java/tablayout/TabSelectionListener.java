// Stand-in for DivKit's tab selection listener (renamed).
package tablayout;

public interface TabSelectionListener {
    void onPageSelected(TabEntry tab);

    void onItemClick(TabEntry tab);
}

// Stand-in for appcompat's MenuBuilder role as a callback argument (renamed): performs item actions, closes.
package app.menu;

public interface MenuModel {
    boolean performItemAction(MenuItemImpl item, Object presenter, int flags);

    void close(boolean closeAllMenus);
}

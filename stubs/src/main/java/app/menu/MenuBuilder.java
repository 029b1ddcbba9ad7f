// Stand-in for appcompat's MenuBuilder (renamed): runs an item's action, then closes unless a sub menu opens.
package app.menu;

public class MenuBuilder implements MenuModel {
    public boolean closed;

    @Override
    public boolean performItemAction(MenuItemImpl item, Object presenter, int flags) {
        if (item == null || !item.isEnabled()) return false;
        boolean done = item.invoke();
        if (!item.hasSubMenu() && (!done || (flags & 1) == 0)) close(true);
        return done || item.hasSubMenu();
    }

    @Override
    public void close(boolean closeAllMenus) { closed = true; }
}

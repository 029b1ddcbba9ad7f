// Stand-in for appcompat's MenuItemImpl (renamed): enabled state, optional sub menu, click action.
package app.menu;

public class MenuItemImpl implements MenuEntry {
    public boolean enabled = true;
    public MenuModel subMenu;
    public Runnable action;

    public boolean isEnabled() { return enabled; }

    public boolean hasSubMenu() { return subMenu != null; }

    public boolean invoke() {
        if (action == null) return false;
        action.run();
        return true;
    }
}

// Stand-in for appcompat's cascading-popup hover runnable (renamed): closes the next shown menu, then opens the hovered item.
package app.tasks;

import app.menu.MenuEntry;
import app.menu.MenuItemImpl;
import app.menu.MenuModel;
import app.menu.ShownMenu;

public final class DeferredAction implements Runnable {
    public final Object owner;
    public final ShownMenu next;
    public final MenuEntry item;
    public final MenuModel menu;
    public final int kind;

    public DeferredAction(Object owner, ShownMenu next, MenuEntry item, MenuModel menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Skips the close-immediately flag that appcompat sets around this close call.
        if (next != null) next.menu.close(false);
        if (item instanceof MenuItemImpl) {
            MenuItemImpl i = (MenuItemImpl) item;
            if (i.isEnabled() && i.hasSubMenu()) i.invoke();
        }
    }
}

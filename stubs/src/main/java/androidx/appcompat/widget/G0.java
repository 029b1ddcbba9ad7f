// Stand-in for appcompat's MenuItemHoverListener (obfuscated): hover exit (l) and enter (m).
package androidx.appcompat.widget;

import app.menu.MenuEntry;
import app.menu.MenuModel;

public interface G0 {
    void l(MenuModel menu, MenuEntry item);

    void m(MenuModel menu, MenuEntry item);
}

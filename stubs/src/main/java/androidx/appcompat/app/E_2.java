// Stand-in for appcompat's AppCompatDelegateImpl (obfuscated) with the hidden fields callers touch.
package androidx.appcompat.app;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import app.menu.MenuModel;

public class E_2 {
    public android.content.Context m;
    public View x;           // action mode view
    public View E;           // status bar guard
    public boolean J;        // overlay action mode
    public Rect e0, f0;      // reusable inset rects
    public ViewGroup C;      // sub-decor
    public final WindowHolder n;
    public MenuModel closedPanelMenu;

    public E_2(Window.Callback callback) { n = new WindowHolder(callback); }

    public static class WindowHolder {
        public final Window.Callback callback;

        public WindowHolder(Window.Callback callback) { this.callback = callback; }
    }

    // Closes the panel that shows the given menu.
    public void s(Object menu) { if (menu instanceof MenuModel) { closedPanelMenu = (MenuModel) menu; ((MenuModel) menu).close(true); } }
}

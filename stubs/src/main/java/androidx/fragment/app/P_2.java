// Stand-in for FragmentManager's menu provider (obfuscated): a.s(menu) lets the fragments prepare the options menu.
package androidx.fragment.app;

import android.view.Menu;

public class P_2 implements app.coreview.MenuListener {
    public final Manager a;

    public P_2(FragmentManager manager) { a = new Manager(manager); }

    public static final class Manager {
        public final FragmentManager fragmentManager;

        Manager(FragmentManager fragmentManager) { this.fragmentManager = fragmentManager; }

        public boolean s(Object menu) { return menu instanceof Menu && fragmentManager.dispatchPrepareOptionsMenu((Menu) menu); }
    }
}

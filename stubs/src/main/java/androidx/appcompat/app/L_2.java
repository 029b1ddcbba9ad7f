// Stand-in for appcompat's ToolbarActionBar (obfuscated): decor toolbar wrapper (a.a.p() = overflow showing) and window callback (b).
package androidx.appcompat.app;

import android.view.Window;

public class L_2 {
    public final Decor a;
    public final Window.Callback b;

    public L_2(Decor a, Window.Callback b) {
        this.a = a;
        this.b = b;
    }

    public static class Decor {
        public final ToolbarRef a;

        public Decor(ToolbarRef a) { this.a = a; }
    }

    public static class ToolbarRef {
        public final androidx.appcompat.widget.Toolbar toolbar;

        public ToolbarRef(androidx.appcompat.widget.Toolbar toolbar) { this.toolbar = toolbar; }

        public boolean p() { return toolbar.isOverflowMenuShowing(); }
    }
}

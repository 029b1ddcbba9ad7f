// Stand-in for WindowInsetsCompat under a renamed name, exposing its hidden impl; wraps the real one.
package viewinsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import edges.EdgeInsets;

public final class WindowInsetsState {
    public final WindowInsetsCompat compat;
    public final Impl impl;

    public WindowInsetsState(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = new Impl();
    }

    public final class Impl {
        public EdgeInsets getInsets(int typeMask) {
            Insets i = compat.getInsets(typeMask);
            return new EdgeInsets(i.left, i.top, i.right, i.bottom);
        }
    }
}

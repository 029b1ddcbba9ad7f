// Stand-in for WindowInsetsCompat under a renamed name, exposing its hidden impl; wraps the real one.
package viewcompat;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsHolder {
    public final WindowInsetsCompat compat;
    public final Impl impl;

    public WindowInsetsHolder(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = new Impl();
    }

    public final class Impl {
        public Insets getInsets(int typeMask) { return compat.getInsets(typeMask); }
    }
}

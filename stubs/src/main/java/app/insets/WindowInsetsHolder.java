// Stand-in for WindowInsetsCompat under a renamed name, exposing its hidden impl; wraps the real one.
package app.insets;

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
        public insets.Insets getInsets(int typeMask) {
            Insets i = compat.getInsets(typeMask);
            return insets.Insets.of(i.left, i.top, i.right, i.bottom);
        }
    }
}

// Stand-in for WindowInsetsCompat under a renamed name, exposing its hidden impl; wraps the real one.
package app.insets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import insets.Insets2;

public final class WindowInsetsHolder {
    public final WindowInsetsCompat compat;
    public final Impl impl;

    public WindowInsetsHolder(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = new Impl();
    }

    public final class Impl {
        public Insets2 getInsets(int typeMask) {
            Insets i = compat.getInsets(typeMask);
            return Insets2.of(i.left, i.top, i.right, i.bottom);
        }
    }
}

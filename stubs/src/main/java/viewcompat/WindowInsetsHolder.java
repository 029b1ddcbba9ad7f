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

    @Override
    public boolean equals(Object o) { return o instanceof WindowInsetsHolder && java.util.Objects.equals(compat, ((WindowInsetsHolder) o).compat); }

    @Override
    public int hashCode() { return java.util.Objects.hashCode(compat); }

    public final class Impl {
        public Insets getInsets(int typeMask) { return compat.getInsets(typeMask); }
    }
}

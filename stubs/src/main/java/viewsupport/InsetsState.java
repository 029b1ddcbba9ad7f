// Stand-in for WindowInsetsCompat under a renamed name (system-window insets); wraps the real one.
package viewsupport;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsState {
    public final WindowInsetsCompat compat;

    public InsetsState(WindowInsetsCompat compat) { this.compat = compat; }

    public int left() { return compat.getSystemWindowInsetLeft(); }
    public int top() { return compat.getSystemWindowInsetTop(); }
    public int right() { return compat.getSystemWindowInsetRight(); }
    public int bottom() { return compat.getSystemWindowInsetBottom(); }

    public InsetsState replaceInsets(int left, int top, int right, int bottom) {
        return new InsetsState(compat.replaceSystemWindowInsets(left, top, right, bottom));
    }
}

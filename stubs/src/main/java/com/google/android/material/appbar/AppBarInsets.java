// Stand-in access to AppBarLayout's package-private inset members for R8-merged callers outside its package.
package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

public final class AppBarInsets {
    public static void set(AppBarLayout layout, WindowInsetsCompat insets) { layout.onWindowInsetChanged(insets); }

    public static int topInset(AppBarLayout layout) { return layout.getTopInset(); }
}

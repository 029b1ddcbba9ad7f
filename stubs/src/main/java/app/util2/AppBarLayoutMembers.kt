// Stand-in for AppBarLayout's obfuscated inset members as ObjectWrapper names them (i = last insets, w = status-bar foreground).
package app.util2

import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarInsets
import com.google.android.material.appbar.AppBarLayout
import java.util.WeakHashMap
import viewcompat.WindowInsetsHolder

private val lastInsets = WeakHashMap<AppBarLayout, WindowInsetsHolder?>()

var AppBarLayout.i: WindowInsetsHolder?
    get() = lastInsets[this]
    set(value) {
        lastInsets[this] = value
        AppBarInsets.set(this, value?.compat ?: WindowInsetsCompat.CONSUMED)
    }

val AppBarLayout.w get() = statusBarForeground

val AppBarLayout.topInset get() = AppBarInsets.topInset(this)

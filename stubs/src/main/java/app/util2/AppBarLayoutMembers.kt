// Stand-in for AppBarLayout's obfuscated inset members as ObjectWrapper names them (i = last insets, w = status-bar foreground).
package app.util2

import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarInsets
import com.google.android.material.appbar.AppBarLayout
import java.util.WeakHashMap

private val lastInsets = WeakHashMap<AppBarLayout, WindowInsetsCompat?>()

var AppBarLayout.i: WindowInsetsCompat?
    get() = lastInsets[this]
    set(value) {
        lastInsets[this] = value
        AppBarInsets.set(this, value ?: WindowInsetsCompat.CONSUMED)
    }

val AppBarLayout.w get() = statusBarForeground

val AppBarLayout.topInset get() = AppBarInsets.topInset(this)

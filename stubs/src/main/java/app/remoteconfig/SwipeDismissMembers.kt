// Stand-in for SwipeDismissBehavior's obfuscated swipe-direction field as PendingQueue names it (f).
package app.remoteconfig

import com.google.android.material.behavior.SwipeDirections
import com.google.android.material.behavior.SwipeDismissBehavior

val SwipeDismissBehavior<*>.f get() = SwipeDirections.of(this)

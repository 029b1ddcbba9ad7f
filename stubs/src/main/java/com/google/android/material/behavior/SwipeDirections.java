// Stand-in access to SwipeDismissBehavior's package-private swipe direction for R8-merged callers.
package com.google.android.material.behavior;

public final class SwipeDirections {
    public static int of(SwipeDismissBehavior<?> behavior) { return behavior.swipeDirection; }
}

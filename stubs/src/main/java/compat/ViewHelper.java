// Stand-in for ViewCompat's hidden view-animator map (renamed).
package compat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<Object, Object> animatorMap = new WeakHashMap<>();
}

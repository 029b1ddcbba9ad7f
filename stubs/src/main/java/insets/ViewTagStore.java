// Stand-in for ViewCompat's hidden static view map under a renamed name.
package insets;

import java.util.WeakHashMap;

public final class ViewTagStore {
    public static final WeakHashMap<Object, Object> views = new WeakHashMap<>();
}

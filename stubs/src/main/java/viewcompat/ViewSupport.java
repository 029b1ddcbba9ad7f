// Stand-in for ViewCompat's hidden static view map under a renamed name.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();
}

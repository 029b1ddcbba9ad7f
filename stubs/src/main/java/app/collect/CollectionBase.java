// Stand-in for Kotlin's read-only AbstractList base (size through count()).
package app.collect;

import java.util.AbstractList;

public abstract class CollectionBase extends AbstractList<Object> implements kotlin.jvm.internal.markers.KMappedMarker {
    public abstract int count();

    @Override
    public final int size() { return count(); }
}

/*
 * Set base whose size is always the value the subclass's count method returns.
 */
package app.collect;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, kotlin.jvm.internal.markers.KMappedMarker {

    public abstract int count();

    @Override
    public final int size() {
        return this.count();
    }
}

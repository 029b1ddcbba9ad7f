package app.collect;

import java.util.AbstractList;
import java.util.List;

/**
 * size always delegates to count and remove to removeAt; subclasses supply count and removeAt.
 */
public abstract class CountedList extends AbstractList implements List, kotlin.jvm.internal.markers.KMappedMarker {

    public abstract int count();

    public abstract Object removeAt(int index);

    @Override
    public final Object remove(final int index) {
        return this.removeAt(index);
    }

    @Override
    public final int size() {
        return this.count();
    }
}

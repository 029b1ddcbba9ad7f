package app.collect;

import java.util.AbstractList;
import java.util.List;

/**
 * size always delegates to count; subclasses supply count and elementAt.
 */
public abstract class CountedList extends AbstractList implements List, app.markers.SizedList {

    public abstract int count();

    public abstract Object elementAt(int index);

    @Override
    public final Object remove(final int index) {
        return this.elementAt(index);
    }

    @Override
    public final int size() {
        return this.count();
    }
}

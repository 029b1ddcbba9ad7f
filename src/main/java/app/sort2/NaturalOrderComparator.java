/*
 * Orders elements by their own compareTo; a null or non-Comparable first argument throws at
 * compare time.
 */
package app.sort2;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {

    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(final Object a, final Object b) {
        return ((Comparable) a).compareTo((Comparable) b);
    }
}

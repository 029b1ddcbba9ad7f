/*
 * Presents one of several source shapes as a list, with mode fixed at construction deciding how
 * source is cast and read. count and get switch on mode to produce the size and each element.
 * contains, indexOf and lastIndexOf report a miss for wrongly typed elements in modes 2 and 3 and
 * otherwise defer to CollectionBase. Mode 0 builds its iterators as ModeSwitchedIterator over this
 * list, and other modes use the inherited iterators.
 */
package app.collect;

import app.matching.MatcherWrapper;

import app.state.WrappingState;

import app.transition.TransitionChange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.ranges.IntRange;

/**
 * List view whose reading of source depends on mode. Mode 0 is a List read from the end, and mode
 * 1 an ArrayList of IndexedValue. Mode 2 is a WrappingState, and any other mode a MatcherWrapper's
 * groups.
 */
public final class ModeSwitchedList extends CollectionBase {
    /**
     * Values other than 0, 1 and 2 all take the matcher branch in count and get, but only mode 3
     * gets the String type filter in contains, indexOf and lastIndexOf.
     */
    public final int mode;
    /**
     * Its runtime type must fit mode, or the first count or get call fails with
     * ClassCastException.
     */
    public final Object source;

    /**
     * Nothing checks that source matches mode here; a mismatch surfaces later as a cast failure.
     */
    public ModeSwitchedList(Object source, int mode) {
        super();
        this.mode = mode;
        this.source = source;
    }

    @Override
    public int count() {
        int value;
        switch (this.mode) {
            case 0:
                value = ((List)this.source).size();
                break;
            case 1:
                value = ((ArrayList)this.source).size();
                break;
            case 2:
                WrappingState state = (WrappingState)this.source;
                // With wrap on, four extra positions are reported: an inner list of 3 gives a
                // count of 7.
                value = state.list.count() + (state.wrap ? 4 : 0);
                break;
            default:
                MatcherWrapper matcherWrapper = (MatcherWrapper)this.source;
                // Group 0 is the whole match, so a pattern with 2 capturing groups yields 3
                // elements.
                value = matcherWrapper.matcher.groupCount() + 1;
                break;
        }
        return value;
    }

    @Override
    public boolean contains(final Object element) {
        boolean value = false;
        switch (this.mode) {
            case 2:
                // Elements of any other type return false without consulting the inherited search.
                if (element instanceof TransitionChange) {
                    value = super.contains((TransitionChange)element);
                }
                break;
            case 3:
                if (element instanceof String) {
                    value = super.contains((String)element);
                }
                break;
            default:
                value = super.contains(element);
        }

        return value;
    }

    @Override
    public Object get(final int index) {
        Object value;
        switch (this.mode) {
            case 0: {
                // getLastIndex(this) is count() - 1, so an empty source gives the range [0, -1]
                // and every index throws.
                if (!(new IntRange(0, CollectionsKt.getLastIndex(this))).contains(index)) {
                    StringBuilder message = (new StringBuilder())
                            .append("Element index ")
                            .append(index)
                            .append(" must be in range [");
                    message = message
                            .append(new IntRange(0, CollectionsKt.getLastIndex(this)));
                    throw new IndexOutOfBoundsException(message
                            .append("]")
                            .append('.')
                            .toString());
                }

                // Reads from the end: with 5 elements, index 0 returns source item 4 and index 4
                // returns source item 0.
                int realIndex = CollectionsKt.getLastIndex(this) - index;
                value = ((List)this.source).get(realIndex);
                break;
            }
            case 1:
                // Each element must be an IndexedValue; its value is returned.
                value = ((IndexedValue)((ArrayList)this.source).get(index)).getValue();
                break;
            case 2:
                WrappingState state = (WrappingState)this.source;
                if (!state.wrap) {
                    value = state.list.get(index);
                } else {
                    // With an inner list of 3 (count 7), index 0 shifts to 1 and reads item 1, and
                    // index 6 shifts to 7, reading 7 % 3 = 1. An empty inner list makes shifted %
                    // size divide by zero and throw ArithmeticException.
                    int shifted = index + state.list.count() - 2;
                    int size = state.list.count();
                    CollectionBase list = state.list;
                    // floor modulo keeps the shifted position within [0, size)
                    if (shifted % size < 0) {
                        value = list.get(shifted % size + state.list.count());
                    } else {
                        value = list.get(shifted % size);
                    }

                }
                break;
            default:
                // Matcher.group throws if the matcher holds no successful match; a group that took
                // no part in the match returns null.
                String group = ((MatcherWrapper)this.source).matcher.group(index);
                value = group;
                // Null groups become "", so callers never see null elements in this mode.
                if (group == null) {
                    value = "";
                }
                break;
        }

        return value;
    }

    @Override
    public int indexOf(final Object element) {
        int value = -1;
        switch (this.mode) {
            case 2:
                if (element instanceof TransitionChange) {
                    value = super.indexOf((TransitionChange)element);
                }
                break;
            case 3:
                if (element instanceof String) {
                    value = super.indexOf((String)element);
                }
                break;
            default:
                value = super.indexOf(element);
        }

        return value;
    }

    @Override
    public Iterator iterator() {
        Iterator value;
        switch (this.mode) {
            case 0:
                // Iteration starts at position 0 and runs through get, so it follows the same
                // reversed order.
                value = new ModeSwitchedIterator(this, 0);
                break;
            default:
                value = super.iterator();
        }

        return value;
    }

    @Override
    public int lastIndexOf(final Object element) {
        int value = -1;
        switch (this.mode) {
            case 2:
                if (element instanceof TransitionChange) {
                    value = super.lastIndexOf((TransitionChange)element);
                }
                break;
            case 3:
                if (element instanceof String) {
                    value = super.lastIndexOf((String)element);
                }
                break;
            default:
                value = super.lastIndexOf(element);
        }

        return value;
    }

    @Override
    public ListIterator listIterator() {
        ListIterator value;
        switch (this.mode) {
            case 0:
                value = new ModeSwitchedIterator(this, 0);
                break;
            default:
                value = super.listIterator();
        }

        return value;
    }

    /**
     * Shortcut for mode 0, the reversed view of a list.
     */
    public ModeSwitchedList(List<Object> source) {
        super();
        this.mode = 0;
        this.source = source;
    }

    @Override
    public ListIterator listIterator(final int index) {
        ListIterator value;
        switch (this.mode) {
            case 0:
                // index is handed on as the iterator's starting position.
                value = new ModeSwitchedIterator(this, index);
                break;
            default:
                value = super.listIterator(index);
        }

        return value;
    }

}

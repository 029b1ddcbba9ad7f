// Stand-in for Firebase Realtime Database's IndexedFilter (keeps every child; applies changes as given).
package indexfilter;

import change.ChangeAccumulator;
import change.Path;
import core.ConfigScope;
import core.EventSink;
import filter.ChildFilter;
import filter.ChildSource;
import filter.NodeFilter;
import snapshot.ChildKey;
import snapshot.Index;
import snapshot.IndexedNode;
import snapshot.Node;

public class IndexedFilter implements NodeFilter, ChildFilter {
    final Index index;

    public IndexedFilter(Index index, int kind) { this.index = index; }

    public IndexedFilter getDelegate() { return this; }

    public IndexedNode resolveRange(IndexedNode oldSnap, IndexedNode newSnap, ChangeAccumulator accumulator) { return newSnap; }

    /**
     * Firebase's IndexedFilter also reports child added, removed or changed events to the
     * accumulator; this stub ignores the accumulator and only replaces the child.
     */
    public IndexedNode applyRangeFilter(IndexedNode snap, ChildKey key, Node child, Path path, ChildSource source, ChangeAccumulator accumulator) {
        return snap.updateChild(key, child);
    }

    public IndexedNode computeRange(IndexedNode oldSnap, IndexedNode newSnap, EventSink sink) { return newSnap; }

    public IndexedNode resolveSeek(IndexedNode snap, ChildKey key, Node child, ConfigScope path, query.ChildSource source, EventSink sink) {
        return snap.updateChild(key, child);
    }

    public Index getComparator() { return index; }

    public IndexedNode passThrough(IndexedNode snap, Node priority) { return snap; }

    public boolean isAvailable() { return false; }
}

// Stand-in for Firebase Realtime Database's NodeFilter.
package filter;

import change.ChangeAccumulator;
import change.Path;
import indexfilter.IndexedFilter;
import snapshot.ChildKey;
import snapshot.Index;
import snapshot.IndexedNode;
import snapshot.Node;

public interface NodeFilter {
    IndexedFilter getDelegate();

    IndexedNode resolveRange(IndexedNode oldSnap, IndexedNode newSnap, ChangeAccumulator accumulator);

    IndexedNode applyRangeFilter(IndexedNode snap, ChildKey key, Node child, Path path, ChildSource source, ChangeAccumulator accumulator);

    Index getComparator();

    IndexedNode passThrough(IndexedNode snap, Node priority);

    boolean isAvailable();
}

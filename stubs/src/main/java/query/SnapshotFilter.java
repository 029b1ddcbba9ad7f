// Stand-in for Firebase Realtime Database's LimitedFilter shape.
package query;

import filter.ChildFilter;
import snapshot.IndexKey;
import snapshot.IndexedNode;
import snapshot.Node;

public interface SnapshotFilter extends ChildFilter {
    ChildFilter getOutput();

    IndexedNode adjust(IndexedNode snap, Node priority);

    IndexKey getTimeline();

    boolean isReady();
}

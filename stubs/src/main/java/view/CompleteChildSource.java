// Stand-in for Firebase Realtime Database's CompleteChildSource.
package view;

import snapshot.Index;
import snapshot.NamedNode;

public interface CompleteChildSource {
    NamedNode findClosestEntry(Index index, NamedNode post, boolean reverse);
}

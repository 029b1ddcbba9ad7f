// Stand-in for a renamed list function (applies to a list of edits) that also visits RTDB sync points by path.
package app.tree;

import app.stream.StreamSession;

public interface TreeVisitor {
    Object apply(Object edits);

    Object onNodeValue(StreamSession path, Object value, Object accum);
}

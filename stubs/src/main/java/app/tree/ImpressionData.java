// Stand-in for a renamed list function (applies to a list of edits) that also visits RTDB sync points by path.
package app.tree;

import app.stream.StreamSession;

public interface ImpressionData {
    Object apply(Object edits);

    Object consumeBatch(StreamSession path, Object value, Object accum);
}

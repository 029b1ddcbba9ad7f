// Stand-in for ExoPlayer 2 internals (not served here) (shaded Guava UnmodifiableListIterator).
package app.collect;

import java.util.ListIterator;

public interface ListCursor extends ListIterator<Object> {
}

// Stand-in for Kotlin's Iterable.asSequence under a renamed holder; delegates to the stdlib.
package sequences;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class IterableExtensions {
    public static <T> Sequence<T> asSequence(Iterable<T> items) { return CollectionsKt.asSequence(items); }
}

// Stand-in for Kotlin's generateSequence(seed, next) under a renamed holder; delegates to the stdlib.
package sequence;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Sequences {
    public static <T> Sequence<T> generate(Function1<? super T, ? extends T> next, T seed) {
        return SequencesKt.generateSequence(seed, next);
    }
}

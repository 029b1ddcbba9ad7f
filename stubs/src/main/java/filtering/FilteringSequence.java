// Stand-in for Kotlin's internal FilteringSequence: keeps elements whose predicate result equals sendWhen.
package filtering;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class FilteringSequence implements Sequence<Object> {
    public final Sequence<Object> source;
    public final boolean sendWhen;
    public final Function1<Object, Boolean> predicate;

    public FilteringSequence(Sequence<Object> source, boolean sendWhen, Function1<Object, Boolean> predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() { return new FilteringIterator(this); }
}

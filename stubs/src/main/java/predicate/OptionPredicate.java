// Stand-in for DivKit's option matcher (renamed): true when the option's value evaluates to the wanted value.
package predicate;

import divdata.SelectOption;
import kotlin.jvm.functions.Function1;

public final class OptionPredicate implements Function1<Object, Boolean> {
    public final int kind;
    public final Object resolver;
    public final String wanted;

    public OptionPredicate(int kind, Object resolver, String wanted) {
        this.kind = kind;
        this.resolver = resolver;
        this.wanted = wanted;
    }

    @Override
    public Boolean invoke(Object option) {
        return String.valueOf(((SelectOption) option).value.evaluate(resolver)).equals(wanted);
    }
}

// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (a predicate).
package conditions;

public interface ValuePredicate {
    boolean test(Object value);
}

// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (an item check).
package conditions;

public interface ItemEvaluator {
    boolean evaluate(Object item);
}

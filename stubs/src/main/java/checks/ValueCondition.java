// Stand-in for a renamed predicate interface.
package checks;

public interface ValueCondition {
    boolean test(Object value);
}

// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (a marker for item filters).
package filters;

public interface ItemFilter {
}

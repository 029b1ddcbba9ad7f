// Stand-in for ExoPlayer 2 internals (not served here): an item comparable by compareWith.
package tagging;

public interface Sortable {
    int compareWith(Sortable other);
}

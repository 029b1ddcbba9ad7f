// Stand-in for ExoPlayer 2 internals (not served here) (a pending item).
package app.connection;

public class SortableItem {
}

// Stand-in for the renamed library load-state type that LoadResult holds (not in the tree).
package app.sort;

public interface LoadState {
}

// Stand-in for Kotlin's read-only set marker interface.
package app.markers;

public interface SizedSet {
}

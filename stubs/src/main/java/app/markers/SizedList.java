// Stand-in for Kotlin's read-only list marker interface.
package app.markers;

public interface SizedList {
}

// Stand-in for Firebase Realtime Database's CompleteChildSource as passed to a node filter.
package filter;

public interface ChildSource extends query.ChildSource {}

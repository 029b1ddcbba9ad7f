// Stand-in for Firebase Realtime Database's Index as held by a limit filter.
package snapshot;

public class IndexKey extends Index {}

// Stand-in for Firebase Realtime Database's WriteTree.
package core;

public class WriteTree {
    public final CompoundWrite visibleWrites = new CompoundWrite();
}

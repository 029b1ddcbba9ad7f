// Stand-in for ExoPlayer 2 internals (not served here) (CopyOnWriteMultiset entry: the owner of a listener).
package app.listeners;

public class ListenerEntry {
    public Object owner;
}

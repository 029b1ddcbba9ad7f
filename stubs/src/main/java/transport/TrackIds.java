// Stand-in for ExoPlayer 2 internals (not served here) (TrackIdGenerator).
package transport;

public class TrackIds {
    public int nextId;
}

// Stand-in for the exchange rendering SDK's tracking listener.
package tracking;

public interface TrackListener {
    void onEvent(TrackEvent event);
}

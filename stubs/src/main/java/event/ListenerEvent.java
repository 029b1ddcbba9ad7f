// Stand-in for ExoPlayer's ListenerSet.Event.
package event;

public interface ListenerEvent {
    void invoke(Object listener);
}

// Stand-in for ExoPlayer's ListenerSet.Event (listed under the database area).
package event;

public interface ListenerEvent {
    void invoke(Object listener);
}

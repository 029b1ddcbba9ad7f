// Stand-in for Firebase Realtime Database's events removed with a registration.
package app.stream;

public class StreamSession extends java.util.ArrayList<Object> {
    // Cloud Firestore's AbstractStream state (StreamStateTask, StreamEventTask); this build has no network to open it.
    public StreamState state = StreamState.Initial;

    public void start() { state = StreamState.Starting; }

    public boolean isStarted() { return state != StreamState.Initial && state != StreamState.Error; }

    public boolean isOpen() { return state == StreamState.Open || state == StreamState.Healthy; }

    public void onFirst(Object message) {
        state = StreamState.Open;
        add(message);
    }

    public void onNext(Object message) { add(message); }
}

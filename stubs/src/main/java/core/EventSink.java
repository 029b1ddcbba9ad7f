// Stand-in for Firebase Realtime Database's event/change accumulator of a view.
package core;

public class EventSink extends java.util.ArrayList<event.MatchEntry> {}

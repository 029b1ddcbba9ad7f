// Stand-in for Firebase Realtime Database's ChildChangeAccumulator.
package change;

public class ChangeAccumulator extends core.EventSink {}

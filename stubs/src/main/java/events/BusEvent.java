// Stand-in for firebase-components' event (renamed): its payload.
package events;

public class BusEvent {
    public final Object payload;

    public BusEvent(Object payload) { this.payload = payload; }
}

// Stand-in for a flow message element (renamed): its payload.
package flow;

public class Message {
    public final Object value;

    public Message(Object value) { this.value = value; }
}

// Stand-in for a renamed result notifier: its receiver.
package results;

import java.io.Serializable;

public class Notifier {
    public final Receiver receiver;

    public Notifier(Receiver receiver) { this.receiver = receiver; }

    public interface Receiver {
        void deliver(int code, Serializable payload);
    }
}

// Stand-in for a listener-set entry (renamed): the listener, its recorded event flags and release state.
package listeners;

import java.util.HashSet;
import java.util.Set;

public class Subscriber {
    public final Object listener;
    public final Set<Integer> flags = new HashSet<>();
    public boolean released, notified;

    public Subscriber(Object listener) { this.listener = listener; }
}

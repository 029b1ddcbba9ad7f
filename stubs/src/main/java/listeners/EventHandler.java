// Stand-in for a listener-set event (renamed): invoked once per listener.
package listeners;

public interface EventHandler {
    void invoke(Object listener);
}

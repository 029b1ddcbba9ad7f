// Stand-in for firebase-components' event handler under a renamed name (handles an event payload).
package bus;

public interface EventHandler {
    void handle(Object event);
}

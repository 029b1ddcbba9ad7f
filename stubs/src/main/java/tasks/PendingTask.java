// Stand-in for a coroutine resume task posted to a handler (renamed).
package tasks;

public interface PendingTask extends Runnable {
}

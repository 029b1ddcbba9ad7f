// Stand-in for kotlinx.coroutines' internal semaphore waiter (a suspended acquirer).
package app.sync;

public interface SemaphoreWaiter {
}

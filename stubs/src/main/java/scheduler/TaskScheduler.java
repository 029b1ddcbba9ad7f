// Stand-in for ExoPlayer 2 internals (not served here) (a scheduler handed to the executor callback).
package scheduler;

public class TaskScheduler {
}

// Stand-in for the shared default task scheduler that an idle pool is built on.
package scheduling;

public final class TaskScheduler {
    public static final TaskScheduler DEFAULT = new TaskScheduler();
}

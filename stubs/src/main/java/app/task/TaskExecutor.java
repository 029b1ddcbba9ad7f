// Stand-in for the name under which WorkProgressUpdater takes work-runtime's TaskExecutor.
package app.task;

public interface TaskExecutor extends androidx.work.impl.utils.taskexecutor.TaskExecutor {
}

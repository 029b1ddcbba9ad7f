// Stand-in for WorkManager internals (renamed names, not in work-runtime's jar) (TaskExecutor under the name UiCallbackAdapter uses).
package executor;

public interface TaskExecutor extends androidx.work.impl.utils.taskexecutor.TaskExecutor {
}

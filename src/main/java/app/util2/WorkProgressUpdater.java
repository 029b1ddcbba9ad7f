/*
 * Groups the WorkDatabase that progress updates are written to with a task executor, and defines
 * the log tag used when reporting progress.
 */
package app.util2;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater {
    public final WorkDatabase workDatabase;
    public final app.task.TaskExecutor taskExecutor;
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");

    public WorkProgressUpdater(WorkDatabase workDatabase, app.task.TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}

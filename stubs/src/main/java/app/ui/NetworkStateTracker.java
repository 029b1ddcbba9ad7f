// Stand-in for WorkManager internals (the network-state constraint tracker, under the name and package UiCallbackAdapter uses): keeps the app context and task executor.
package app.ui;

import android.content.Context;

import executor.TaskExecutor;

public class NetworkStateTracker {
    public final Context appContext;
    public final TaskExecutor taskExecutor;

    public NetworkStateTracker(Context appContext, TaskExecutor taskExecutor) {
        this.appContext = appContext;
        this.taskExecutor = taskExecutor;
    }
}

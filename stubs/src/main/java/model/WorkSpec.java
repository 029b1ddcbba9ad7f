// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (WorkSpec of an older work-runtime, with int states and mutable constraints).
package model;

import androidx.work.Data;

import workmodel.Constraints;

public class WorkSpec {
    public String id;
    public String workerClassName;
    public String inputMergerClassName;
    public int state;
    public Data input = Data.EMPTY;
    public Data output = Data.EMPTY;
    public Constraints constraints = Constraints.NONE;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public int runAttemptCount;
    public int backoffPolicy;
    public long backoffDelayDuration;
    public long periodStartTime;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt;
    public boolean expedited;
    public int outOfQuotaPolicy;

    public WorkSpec() {}

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}

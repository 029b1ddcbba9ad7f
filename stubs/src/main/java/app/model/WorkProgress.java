// Stand-in for WorkManager internals (obfuscated or renamed names, not in work-runtime's jar) (WorkProgress row).
package app.model;

import androidx.work.i_2;

public class WorkProgress {
    public final String workSpecId;
    public final i_2 progress;

    public WorkProgress(String workSpecId, i_2 progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}

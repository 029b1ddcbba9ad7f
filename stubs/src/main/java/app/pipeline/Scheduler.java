// Stand-in for Cloud Firestore's job scheduler as the renamed build names it (not served here): its jobs and executor.
package app.pipeline;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class Scheduler {
    public final Set<Job> jobs = new HashSet<>();
    public ExecutorService executor;
}

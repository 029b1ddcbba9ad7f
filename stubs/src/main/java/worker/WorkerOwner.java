// Stand-in for WorkManager internals (renamed names, not in work-runtime's jar) (the owner whose dispatcher runs a scheduled job).
package worker;

import java.util.ArrayList;
import java.util.List;

public class WorkerOwner {
    public final Dispatcher dispatcher = new Dispatcher();

    public static class Dispatcher {
        public final List<Object> dispatched = new ArrayList<>();

        public void dispatch(Object job) { dispatched.add(job); }
    }
}

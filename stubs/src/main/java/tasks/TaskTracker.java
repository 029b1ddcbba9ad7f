// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (a tracker of pending task sources, guarded by its lock).
package tasks;

import java.util.HashSet;
import java.util.Set;

public class TaskTracker {
    public final Object lock = new Object();
    public final Set<Object> pendingSources = new HashSet<>();
}

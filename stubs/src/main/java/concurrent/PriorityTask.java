// Stand-in for Cloud Firestore's prioritized task of the renamed build (not served here): the thread priority and policy a worker applies.
package concurrent;

import android.os.StrictMode;

public class PriorityTask {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}

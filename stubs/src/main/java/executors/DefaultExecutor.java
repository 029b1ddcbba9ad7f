// Stand-in for Cloud Firestore's Executors.DIRECT_EXECUTOR under a renamed name (not served here).
package executors;

import async.Executor;

public final class DefaultExecutor {
    public static final Executor direct = Runnable::run;
}

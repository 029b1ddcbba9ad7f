// Stand-in for Cloud Firestore's settable future of the renamed build (not served here).
package concurrent;

import java.util.concurrent.CompletableFuture;

public class DelegateFuture extends CompletableFuture<Object> {
    public boolean set(Object value) { return complete(value); }

    public boolean setException(Throwable t) { return completeExceptionally(t); }
}

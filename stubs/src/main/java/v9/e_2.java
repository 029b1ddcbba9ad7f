// Stand-in for gRPC's ClientCalls (not served here).
package v9;

import n9.ClientCall;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class e_2 {
    public static final n9.c_2.Key c = new n9.c_2.Key("internal-stub-type");

    public static Future<Object> b(ClientCall call, Object request) {
        CompletableFuture<Object> f = new CompletableFuture<>();
        call.b(request, f);
        return f;
    }

    /**
     * Unlike gRPC's getUnchecked, which converts failures to a StatusRuntimeException, this stub
     * rethrows an unchecked cause unchanged and wraps anything else.
     */
    public static Object c(Future<Object> future) {
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    public static RuntimeException a(ClientCall call, Throwable t) {
        call.a(null, t);
        if (t instanceof Error) throw (Error) t;
        throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }
}

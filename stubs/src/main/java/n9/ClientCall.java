// Stand-in for gRPC's ClientCall (not served here).
package n9;

import java.util.concurrent.CompletableFuture;

public abstract class ClientCall {
    public abstract void a(String message, Throwable cause);

    public abstract void b(Object request, CompletableFuture<Object> response);
}

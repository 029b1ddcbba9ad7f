// Stand-in for Firebase Storage's ExponentialBackoffSender (runs a network request; here once, inline).
package app.fetch;

public class FetchExecutor {
    public void execute(Runnable request) { request.run(); }
}

// Stand-in for ExoPlayer 2 internals (not served here) (a holder of a result).
package app.dispatch;

public class ResultHolder {
    public Object result;
}

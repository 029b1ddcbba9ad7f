// Stand-in for ExoPlayer 2 internals (not served here) (a callback payload).
package app.worker;

public class CallbackInfo {
}

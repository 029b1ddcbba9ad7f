// Stand-in for ExoPlayer 2 internals (not served here).
package app.adlog;

public class AdLog {
}

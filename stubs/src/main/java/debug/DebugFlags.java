// Stand-in for DivKit's debug settings (renamed): the log level.
package debug;

public final class DebugFlags {
    public static int level;
}

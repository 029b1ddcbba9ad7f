// Stand-in for ExoPlayer 2 internals (not served here): a result with availability and a level.
package results;

public class Result {
    public boolean available;
    public Level level;

    public boolean isAvailable() { return available; }

    public Level getLevel() { return level; }

    public static class Level {
        public int value;

        public int getValue() { return value; }
    }
}

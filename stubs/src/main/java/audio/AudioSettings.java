// Stand-in for ExoPlayer 2 internals (not served here): audio attributes settings.
package audio;

public class AudioSettings {
    public int contentType;
    public int flags;
    public int usage = 1;
    public int capturePolicy = 1;
    public int spatialBehavior;
}

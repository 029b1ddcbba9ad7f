// Stand-in for ExoPlayer 2 internals (not served here) (MediaLoadData).
package app.dispatch;

public class MediaLoadData {
    public final int dataType;

    public MediaLoadData(int dataType) { this.dataType = dataType; }
}

// Stand-in for Lottie's LottieFrameInfo (renamed): the frame values a value callback reads.
package animation;

public class FrameInfo {
    public final int kind;
    public float startFrame, endFrame, linearProgress, interpolatedProgress, overallProgress;
    public Object startValue, endValue;

    public FrameInfo(int kind) { this.kind = kind; }
}

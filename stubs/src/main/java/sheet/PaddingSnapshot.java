// Stand-in for Material's ViewUtils.RelativePadding (renamed).
package sheet;

public class PaddingSnapshot {
    public int start, top, end, bottom;

    public PaddingSnapshot(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

// Stand-in for androidx.core's Insets under a renamed name (four edge sizes).
package edges;

public final class EdgeInsets {
    public final int left, top, right, bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

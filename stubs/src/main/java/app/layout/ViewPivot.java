// Stand-in for DivKit's transform pivot (renamed): x and y pivot specs.
package app.layout;

public class ViewPivot {
    public final ViewSize widthSpec;
    public final ViewSize heightSpec;

    public ViewPivot(ViewSize widthSpec, ViewSize heightSpec) {
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
    }
}

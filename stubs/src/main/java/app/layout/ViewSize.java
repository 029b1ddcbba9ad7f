// Stand-in for DivKit's pivot value (renamed): a fixed size in dp or a percentage of the view.
package app.layout;

public class ViewSize {
    public final boolean percentage;
    public final float value;

    public ViewSize(boolean percentage, float value) {
        this.percentage = percentage;
        this.value = value;
    }
}

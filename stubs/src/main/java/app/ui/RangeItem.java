// Stand-in for DivKit's slider range item (renamed): its value.
package app.ui;

public final class RangeItem {
    public final float value;

    public RangeItem(float value) { this.value = value; }
}

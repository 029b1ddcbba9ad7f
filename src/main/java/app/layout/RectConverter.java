package app.layout;

import android.content.Context;
import android.graphics.Rect;

public final class RectConverter {
    public Object context;
    public Object slotB;
    public Object slotC;
    public Object slotD;
    public Object slotE;
    public Object slotF;
    public Object slotG;
    public Object slotH;
    public Object slotI;
    public Object slotJ;
    public Object slotK;

    /**
     * Reads dips and writes only pixels. Each edge goes separately through the same call, in
     * Rect.set order. context must be a Context or the cast throws.
     */
    public void convertRect(Rect dips, Rect pixels) {
        pixels.set(androidx.appcompat.app.a_2.x((Context) this.context, dips.left), androidx.appcompat.app.a_2.x((Context) this.context, dips.top), androidx.appcompat.app.a_2.x((Context) this.context, dips.right), androidx.appcompat.app.a_2.x((Context) this.context, dips.bottom));
    }
}

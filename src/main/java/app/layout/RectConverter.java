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
     * Reads rect and writes only rect2. Each edge goes separately through the same call, in
     * Rect.set order. context must be a Context or the cast throws.
     */
    public void convertRect(Rect rect, Rect rect2) {
        int x = androidx.appcompat.app.a_2.x((Context) this.context, (float) rect.left);
        rect2.set(x, androidx.appcompat.app.a_2.x((Context) this.context, (float) rect.top), androidx.appcompat.app.a_2.x((Context) this.context, (float) rect.right), androidx.appcompat.app.a_2.x((Context) this.context, (float) rect.bottom));
    }
}

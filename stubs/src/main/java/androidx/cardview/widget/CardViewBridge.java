// Bridge to the served CardView's own (package-private) delegate: sets the shadow bounds and pads by shadow + content padding.
package androidx.cardview.widget;

public final class CardViewBridge {
    public static void setShadowPadding(CardView view, int left, int top, int right, int bottom) {
        try {
            java.lang.reflect.Field field = CardView.class.getDeclaredField("mCardViewDelegate");
            field.setAccessible(true);
            ((CardViewDelegate) field.get(view)).setShadowPadding(left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for DivKit's separator view (renamed): draws a one-pixel divider line in its colour.
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class SeparatorView extends View {
    private final Paint paint = new Paint();
    public boolean horizontal = true;

    public SeparatorView(Context context) { super(context); }

    public void setDividerColor(int color) { paint.setColor(color); invalidate(); }

    public void setHorizontal(boolean horizontal) { this.horizontal = horizontal; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        if (horizontal) canvas.drawRect(0, getHeight() / 2f, getWidth(), getHeight() / 2f + 1, paint);
        else canvas.drawRect(getWidth() / 2f, 0, getWidth() / 2f + 1, getHeight(), paint);
    }
}

package app.guessing;

import android.graphics.Color;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Sets each TextView's text colour to opaque white. Any element that is not a TextView throws
 * ClassCastException.
 */
public final class WhiteTextColorizer implements Consumer {
    @Override
    public final void accept(Object obj) {
        TextView view = (TextView) obj;
        view.setTextColor(Color.WHITE);
    }
}

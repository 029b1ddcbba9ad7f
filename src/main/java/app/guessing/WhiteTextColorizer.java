package app.guessing;

import android.widget.TextView;

import com.kl.bestklguessing.activity.kerala.GuessingHistory;

import java.util.function.Consumer;

/**
 * Sets each TextView's text colour to -1, opaque white (0xFFFFFFFF). Any element that is not a
 * TextView throws ClassCastException.
 */
public final class WhiteTextColorizer implements Consumer {
    @Override
    public final void accept(Object obj) {
        TextView view = (TextView) obj;
        int i = GuessingHistory.NO_VALUE;
        view.setTextColor(-1);
    }
}

// Stand-in for the popup-dialog library's text-colour binding adapter.
package adapter;

import android.widget.TextView;

import app.color.ColorHelper;

public final class TextBindingAdapter {
    private TextBindingAdapter() {}

    public static void setTextColor(TextView view, Integer color) {
        if (color != null) view.setTextColor(ColorHelper.getColor(view.getContext(), color));
    }
}

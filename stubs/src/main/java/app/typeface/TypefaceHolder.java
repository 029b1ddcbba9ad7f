// Stand-in for a font-loading target (renamed): applies the loaded typeface to its text view.
package app.typeface;

import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceHolder {
    public final TextView view;

    public TypefaceHolder(TextView view) { this.view = view; }

    public void applyTypeface(Typeface typeface) { view.setTypeface(typeface); }
}

// Stand-in for DivKit's select view (renamed): a text view that keeps its value updater.
package selectview;

import android.content.Context;
import android.widget.TextView;
import binding.ValueUpdater;

public class SelectView extends TextView {
    public ValueUpdater valueUpdater;

    public SelectView(Context context) { super(context); }

    public void setValueUpdater(ValueUpdater updater) { valueUpdater = updater; }
}

// Stand-in for the data-binding generated OnClickListener that forwards a click with its source id.
package callback;

import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
    final ViewClickListener listener;
    final int sourceId;

    public ViewClickHandler(ViewClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(sourceId);
    }
}

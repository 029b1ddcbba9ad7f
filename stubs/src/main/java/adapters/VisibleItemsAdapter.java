// Stand-in for DivKit's visibility-aware list adapter (renamed): visibility by key, visible items, change notices.
package adapters;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.IndexedValue;

public abstract class VisibleItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Map<Object, Boolean> visibilityMap = new HashMap<>();
    public final List<IndexedValue<Object>> visibleItems = new ArrayList<>();

    public void onItemShown(int position) { notifyItemInserted(position); }

    public void onItemHidden(int position) { notifyItemRemoved(position); }

    @Override
    public int getItemCount() { return visibleItems.size(); }
}

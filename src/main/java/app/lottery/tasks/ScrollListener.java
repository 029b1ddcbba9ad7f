/*
 * Loads the next page when a downward scroll brings the adapter's last row into view. It calls the
 * host screen's loader only while that screen does not report a load already in progress.
 */
package app.lottery.tasks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kl.bestklguessing.activity.common.ResultActivity;
import com.kl.bestklguessing.activity.punjab.PunjabResult;

/** Endless paging: scrolling down to the last row loads the next page (kind 0 ResultActivity, 1 PunjabResult). */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final Object activity;
    public final int kind;

    public ScrollListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls (positive dy) count, so upward scrolls and layout passes with dy 0
        // never page.
        if (dy <= 0) return;
        LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // With 20 rows the last visible position must reach 19; a missing layout manager or
        // adapter also stops here.
        if (layout == null || adapter == null || layout.findLastVisibleItemPosition() < adapter.getItemCount() - 1) return;
        // activity is cast according to kind, so kind must match the object passed in or the cast
        // throws ClassCastException.
        if (kind == 0) {
            ResultActivity a = (ResultActivity) activity;
            if (!a.loading) a.loadLotteryData();
        } else {
            PunjabResult p = (PunjabResult) activity;
            if (!p.isLoading) p.loadDraws();
        }
    }
}

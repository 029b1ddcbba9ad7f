/*
 * On each page selection it reads the current size of details.items and rewrites statusText, or
 * hides the text when there are zero or one pages.
 */
package app.assam;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.kl.bestklguessing.activity.assam.AssamResultDetails;

/** Shows which result page is open ("2/3") and that more pages follow below. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final AssamResultDetails details;
    public final int kind;

    public PageChangeListener(AssamResultDetails details, int kind) {
        this.details = details;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        int total = details.items.size();
        // A single page needs no counter, so the text is hidden.
        if (total <= 1) {
            details.statusText.setVisibility(View.GONE);
            return;
        }
        // Position is zero-based: position 1 of 3 gives "2/3  Swipe up for next", and the last
        // page, position 2, gives "3/3" with no hint.
        details.statusText.setText((position + 1) + "/" + total + (position + 1 < total ? "  Swipe up for next" : ""));
        details.statusText.setVisibility(View.VISIBLE);
    }
}

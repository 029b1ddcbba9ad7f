/*
 * Adapter for a list of LotteryResult draws; each row is a vertical pair, built in code, of a bold
 * link text and a date. Each bind gives the row a ClickListener with selector 3, the host
 * ResultLoadListener and that row's item, so the tap is handled through the host. The list is held
 * by reference, so the owner must notify the adapter after changing it.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickListener;
import app.lottery.tasks.ResultLoadListener;

import com.kl.bestklguessing.pojo.LotteryResult;

import java.util.List;

/** Kerala result list: one row per draw (link text and date); a tap opens that draw's result. */
public final class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.Row> {
    public final List<LotteryResult> items;
    public final ResultLoadListener host;

    public ResultAdapter(List<LotteryResult> items, ResultLoadListener host) {
        this.items = items;
        this.host = host;
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        LotteryResult item = items.get(position);
        // The heading is the item's link text rather than a draw name.
        row.title.setText(item.getLinkText());
        row.date.setText(item.getDate());
        // A new listener on each bind, so a recycled row opens its current item and not the one it
        // held before.
        row.itemView.setOnClickListener(new ClickListener(3, host, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;

        Row(Context context) {
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) itemView;
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 12dp converted to pixels, for example 24 px at density 2.0.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            layout.setPadding(pad, pad, pad, pad);
            TypedValue ripple = new TypedValue();
            // Resolving selectableItemBackground to a resource id gives the row the theme's
            // pressed feedback.
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true);
            layout.setBackgroundResource(ripple.resourceId);
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTypeface(null, Typeface.BOLD);
            date = new TextView(context);
            layout.addView(title);
            layout.addView(date);
        }
    }
}

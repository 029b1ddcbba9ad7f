/*
 * Binds a list of LotteryResult draws to rows built in code, each a vertical stack of three text
 * views. The constructor builds one ResultSheet from the progress bar and the PunjabResult screen,
 * and every row shares it. Each bind sets a new ResultSheetTask, pairing that sheet with the row's
 * item, as the click listener. The items list is held by reference, so whoever changes it must
 * notify the adapter.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lottery.LotteryResult;
import app.sheet.ResultSheet;
import app.sheet.ResultSheetTask;

import com.kl.bestklguessing.activity.punjab.PunjabResult;

import java.util.ArrayList;

/** Punjab draw list: name, date, draw time, category and ticket price; a tap opens the result image. */
public final class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.Row> {
    public final Context context;
    public final ArrayList<LotteryResult> items;
    public final ResultSheet sheet;

    public ResultAdapter(Context context, ArrayList<LotteryResult> items, ProgressBar progressBar, PunjabResult punjabResult) {
        this.context = context;
        this.items = items;
        // Built once here, so taps on different rows all go through the same sheet instance.
        this.sheet = new ResultSheet(progressBar, punjabResult);
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        LotteryResult item = items.get(position);
        // Falls back to the title when drawName is null or empty, so a draw with drawName "" shows
        // its title instead.
        row.name.setText(TextUtils.isEmpty(item.drawName) ? item.title : item.drawName);
        // A null drawAt becomes an empty string, so the line ends after the two spaces instead of
        // showing the word null.
        row.date.setText(item.drawDate + "  " + (item.drawAt == null ? "" : item.drawAt));
        // A null category becomes empty; for example, category "Weekly" with price 6 reads "Weekly
        // Rs. 6".
        row.details.setText((item.category == null ? "" : item.category) + "  Rs. " + item.ticketPrice);
        // Set again on every bind because a recycled row still holds the listener for the item it
        // showed before.
        row.itemView.setOnClickListener(new ResultSheetTask(sheet, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView date;
        final TextView details;

        Row(Context context) {
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) itemView;
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Converts 12dp to pixels for the screen density, for example 36 px at density 3.0.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            layout.setPadding(pad, pad, pad, pad);
            TypedValue ripple = new TypedValue();
            // Resolves the theme's selectableItemBackground attribute to a drawable resource id so
            // the row shows the platform's pressed feedback; true follows references down to the
            // final resource.
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true);
            layout.setBackgroundResource(ripple.resourceId);
            name = new TextView(context);
            // The bold 16sp name sets the heading apart from the two plain lines under it.
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setTypeface(null, Typeface.BOLD);
            date = new TextView(context);
            details = new TextView(context);
            layout.addView(name);
            layout.addView(date);
            layout.addView(details);
        }
    }
}

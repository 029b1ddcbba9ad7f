/*
 * Renders each change of the watched node onto the two given views, in one of two ways chosen by
 * kind. Nothing is kept between calls, so every update redraws from the snapshot alone. The show
 * helper makes a view visible and replays the fade-in whenever flag is set, including on repeat
 * updates. A read failure is only logged, and the views stay as they were.
 */
package news;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.kl.bestklguessing.R;
import com.squareup.picasso.Picasso;

/**
 * RTDB "news" node. Kind 5 (Board): a ticker text ("content", "-" hides it) with its icon.
 * Other kinds (ThreeDigits): the draw date ("date") and the draw image ("image" URL).
 * flag set fades the shown views in.
 */
public final class NewsListener implements ValueEventListener {
    public final Activity activity;
    public final boolean flag;
    public final TextView textView;
    public final ImageView imageView;
    public final int kind;

    public NewsListener(Activity activity, boolean flag, TextView textView, ImageView imageView, int kind) {
        this.activity = activity;
        this.flag = flag;
        this.textView = textView;
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The listener can fire after the screen has closed, so nothing is drawn then.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (kind == 5) {
            String content = snapshot.child("content").getValue(String.class);
            // The value is checked after trimming. Blank text or a lone "-" hides both the ticker
            // and its icon and leaves the old text in place.
            if (content == null || content.trim().isEmpty() || "-".equals(content.trim())) {
                textView.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                return;
            }
            textView.setText(content);
            // A TextView ellipsized as a marquee scrolls only while it is selected.
            textView.setSelected(true);
            show(textView);
            show(imageView);
            return;
        }
        // The date is set even when it is null. This branch never changes the text view's
        // visibility or animates it.
        textView.setText(snapshot.child("date").getValue(String.class));
        String image = snapshot.child("image").getValue(String.class);
        if (image != null && !image.trim().isEmpty()) {
            // Picasso loads the trimmed URL asynchronously, so the view is made visible before the
            // image arrives.
            Picasso.get().load(image.trim()).into(imageView);
            show(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    private void show(View view) {
        view.setVisibility(View.VISIBLE);
        // The animation restarts on every call, so each data change fades the view in again when
        // flag is set.
        if (flag) view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.banner_fade_in));
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.i("News", "Failed to read news: " + error.getMessage());
    }
}

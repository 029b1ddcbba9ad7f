package app.assam;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.kl.bestklguessing.activity.assam.AssamResultDetails;
import com.squareup.picasso.Picasso;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Fetches one result image into Picasso's cache off the main thread, then adds its page; the
 * spinner goes once every task of the screen has finished. A null link or a failed fetch adds no page.
 */
@SuppressWarnings("deprecation")
public final class ImageLoadTask extends AsyncTask<String, Void, String> {
    /**
     * Counts how many tasks are still running for each screen. Weak keys keep the map from holding
     * a screen that is gone.
     */
    static final Map<AssamResultDetails, int[]> pending = new WeakHashMap<>();
    public final AssamResultDetails details;

    public ImageLoadTask(AssamResultDetails details) {
        this.details = details;
        // The constructor runs on the caller's thread and onPostExecute on the main thread, so
        // both touch the map under its lock.
        synchronized (pending) {
            int[] count = pending.get(details);
            if (count == null) pending.put(details, count = new int[1]);
            count[0]++;
        }
    }

    @Override
    protected String doInBackground(String... links) {
        String link = links.length > 0 ? links[0] : null;
        if (link == null || link.isEmpty()) return null;
        try {
            // Picasso's blocking get() must stay off the main thread.
            Picasso.get().load(link).get();
            return link;
        } catch (Exception e) {
            Log.i("AssamResultDetails", "image not loaded: " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(String link) {
        if (link != null) {
            // Pages are appended in the order the tasks finish, which can differ from the order
            // they started.
            details.items.add(link);
            details.adapter.notifyItemInserted(details.items.size() - 1);
        }
        boolean done;
        synchronized (pending) {
            int[] count = pending.get(details);
            // For example, three tasks for one screen count down 3, 2, 1, 0, and only the last to
            // finish hides the spinner. A missing entry also counts as done.
            done = count == null || --count[0] <= 0;
            if (done) pending.remove(details);
        }
        if (done) details.progressBar.setVisibility(View.GONE);
    }
}

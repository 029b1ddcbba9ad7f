/*
 * Failure callback for the lookup of one numbered result image. It logs which number is missing
 * and passes the shared results map back to the activity unchanged, through the same callback the
 * success path uses.
 */
package app.assam;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.kl.bestklguessing.activity.assam.AssamResult;

import java.util.HashMap;

/** Result image n does not exist: the lookup counts as done without it. */
public final class ImageLoadFailureListener implements OnFailureListener {
    public final AssamResult activity;
    public final String number;
    public final HashMap<String, String> results;
    public final int kind;

    public ImageLoadFailureListener(AssamResult activity, String number, HashMap<String, String> results, int kind) {
        this.activity = activity;
        this.number = number;
        this.results = results;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.i("AssamResult", "image " + number + " not available: " + e.getMessage());
        // Calling back on failure too means the activity hears from every lookup, whether or not
        // the image was found.
        activity.onImageLoaded(results);
    }
}

package app.sheet;

import android.app.Activity;
import android.widget.ProgressBar;

import com.kl.bestklguessing.activity.punjab.PunjabResult;

/** What a Punjab draw lookup needs: the list screen and its spinner. */
public final class ResultSheet {
    public final ProgressBar progressBar;
    public final Activity activity;
    public final PunjabResult punjabResult;

    public ResultSheet(ProgressBar progressBar, PunjabResult punjabResult) {
        this.progressBar = progressBar;
        // activity and punjabResult are always the same object. The Activity-typed field serves as
        // the Context for intents.
        this.activity = punjabResult;
        this.punjabResult = punjabResult;
    }
}

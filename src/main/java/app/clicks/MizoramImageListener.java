/*
 * Receives the outcome of a task that yields a Uri for the Mizoram result image. A failure hides
 * the progress bar and shows an error pop-up. On success the bar is hidden and the app's own
 * ImageView activity is opened with the Uri string as "IMAGE_URI" and a fixed title; if the CasAI
 * ad manager has an interstitial ready, it is shown after the viewer starts.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.activity.Mizoram;
import com.kl.bestklguessing.activity.common.ImageView;

import ads.AdManager;
import app.remoteconfig.BannerAdHelper;
import app.remoteconfig.NoOpAdListener;

/**
 * Opens the downloaded Mizoram result image, or reports a failed download.
 */
public final class MizoramImageListener implements OnSuccessListener, OnFailureListener {

    public final Mizoram activity;

    public MizoramImageListener(Mizoram activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        activity.progressBar.setVisibility(View.GONE);
        BannerAdHelper.showPopUp(activity, "ERROR", "Something went wrong, please try again later", true);
    }

    @Override
    public void onSuccess(Object result) {
        // The task result must be a Uri, or this cast throws ClassCastException.
        Uri uri = (Uri) result;

        Mizoram activity = this.activity;

        // ImageView here is the activity class from the common package, not the Android widget.
        Intent intent = new Intent(activity, ImageView.class);
        intent.putExtra("IMAGE_URI", uri.toString());
        intent.putExtra("title", "Mizoram Lottery Result");

        activity.progressBar.setVisibility(View.GONE);

        AdManager adManager = CasAI.manager;

        // Both branches open the image viewer; the interstitial is extra and only shown when
        // ready.
        if (adManager.isInterstitialReady()) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit);
            adManager.showInterstitial(activity, new NoOpAdListener());
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit);
        }
    }
}

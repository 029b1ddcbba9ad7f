/*
 * Handles both outcomes of a Storage lookup for the Nagaland result. On success it hides the
 * spinner, opens the image viewer with the download URL and a fixed title, and shows an
 * interstitial if one is ready. On failure it logs the error, hides the spinner and shows the
 * unavailable popup.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.remoteconfig.BannerAdHelper;
import app.remoteconfig.NoOpAdListener;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.common.ImageView;
import com.kl.bestklguessing.activity.dear.NagalandResultActivity;

/**
 * Nagaland result image lookup. Kind 2 (download URL found) opens the image viewer; a failure
 * (kind 0: URL, kind 1: metadata) hides the spinner and says the result is not available.
 */
public final class NagalandImageListener implements OnSuccessListener<Uri>, OnFailureListener {
    public final NagalandResultActivity activity;
    public final int kind;

    public NagalandImageListener(NagalandResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Uri uri) {
        activity.progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(activity, ImageView.class);
        // The download URL is passed as a string extra under IMAGE_URI.
        intent.putExtra("IMAGE_URI", uri.toString());
        intent.putExtra("title", "Nagaland Lottery Result");
        activity.startActivity(intent);
        // The custom transition is set right after startActivity, so it applies to that launch.
        activity.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit);
        // The interstitial is shown on this activity after the viewer has been started; if no ad
        // is ready, nothing more happens.
        if (CasAI.adManager.isInterstitialReady()) CasAI.adManager.showInterstitial(activity, new NoOpAdListener());
    }

    @Override
    public void onFailure(Exception e) {
        Log.i("IMAGE", "Nagaland result not found: " + e.getMessage());
        // Every failure hides the spinner, so it never stays up after a failed lookup.
        activity.progressBar.setVisibility(View.GONE);
        BannerAdHelper.showUnavailablePopUp(activity);
    }
}

/*
 * Deals with the task that turns the Manipur result PDF into a Uri. When it fails, the progress
 * bar is hidden and an error pop-up shown. When it succeeds, the bar is hidden, PdfViewerActivity
 * is started with the Uri string under "PDF_URL" and the bumper title from resources, and an
 * interstitial from the CasAI ad manager follows if one is ready.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.activity.ManipurResult;
import com.kl.bestklguessing.activity.common.PdfViewerActivity;

import ads.AdManager;
import app.remoteconfig.BannerAdHelper;
import app.remoteconfig.NoOpAdListener;

public final class ManipurPdfListener implements OnSuccessListener, OnFailureListener {

    public final ManipurResult activity;

    public ManipurPdfListener(ManipurResult activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        activity.progressBar.setVisibility(View.GONE);
        BannerAdHelper.showPopUp(activity, "ERROR", "Something went wrong, please try again later", true);
    }

    @Override
    public void onSuccess(Object result) {
        // A non-Uri result would throw ClassCastException on this cast.
        Uri uri = (Uri) result;

        ManipurResult activity = this.activity;

        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("PDF_URL", uri.toString());
        intent.putExtra("title", activity.getString(R.string.manipur_bumper_result_lottery));

        activity.progressBar.setVisibility(View.GONE);

        AdManager adManager = CasAI.manager;

        // The viewer opens either way; only the interstitial depends on the ad being ready.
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

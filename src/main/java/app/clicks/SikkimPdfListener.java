/*
 * Completes the Sikkim result download-URL lookup. On success it opens PdfViewerActivity with the
 * URL and the sikkim_result_lottery string as the title; on failure it shows the unavailable
 * popup. The progress spinner is hidden on both paths.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.remoteconfig.BannerAdHelper;
import app.remoteconfig.NoOpAdListener;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.activity.SikkimResult;
import com.kl.bestklguessing.activity.common.PdfViewerActivity;

public final class SikkimPdfListener
implements OnSuccessListener,
OnFailureListener {
    public final SikkimResult activity;

    public SikkimPdfListener(SikkimResult sikkimResult) {
        this.activity = sikkimResult;
    }

    public void onFailure(Exception exception) {
        SikkimResult sikkimResult = this.activity;
        // The spinner is hidden before the unavailable popup.
        sikkimResult.progressBar.setVisibility(View.GONE);
        BannerAdHelper.showUnavailablePopUp(sikkimResult);
    }

    public void onSuccess(Object object) {
        // A success value that is not a Uri throws ClassCastException here.
        Uri uri = (Uri)object;
        SikkimResult sikkimResult = this.activity;
        Intent intent = new Intent(sikkimResult, PdfViewerActivity.class);
        intent.putExtra("PDF_URL", uri.toString());
        // The title comes from resources, so it follows the app's localized strings.
        intent.putExtra("title", sikkimResult.getString(R.string.sikkim_result_lottery));
        sikkimResult.progressBar.setVisibility(View.GONE);
        // Both branches start the viewer with the same transition; when an interstitial is ready,
        // it is shown after the viewer starts.
        if (CasAI.adManager.isInterstitialReady()) {
            sikkimResult.startActivity(intent);
            sikkimResult.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit);
            CasAI.adManager.showInterstitial(sikkimResult, new NoOpAdListener());
        } else {
            sikkimResult.startActivity(intent);
            sikkimResult.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit);
        }
    }
}

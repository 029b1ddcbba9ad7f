/*
 * Listens to both outcomes of one request for the PDF's URI, and each outcome first hides the
 * activity's progress bar. On success it starts PdfViewerActivity with the URI string and a title
 * as extras. On failure it shows the unavailable popup.
 */
package app.assam;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.remoteconfig.BannerAdHelper;
import app.remoteconfig.NoOpAdListener;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.assam.AssamResult;
import com.kl.bestklguessing.activity.common.PdfViewerActivity;

/** Bodoland result PDF: found opens the PDF viewer (then an interstitial if ready), missing says not available. */
public final class PdfLoadListener implements OnSuccessListener<Uri>, OnFailureListener {
    public final AssamResult activity;

    public PdfLoadListener(AssamResult activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Uri uri) {
        activity.progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        // The viewer gets the link under "PDF_URL" as a string, not as the Uri object.
        intent.putExtra("PDF_URL", uri.toString());
        intent.putExtra("title", "Bodoland Lottery Result");
        activity.startActivity(intent);
        // Comes right after startActivity so that the custom animation applies to this launch.
        activity.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit);
        // An interstitial shows only if one is already loaded; nothing here waits for or requests
        // one.
        if (CasAI.adManager.isInterstitialReady()) CasAI.adManager.showInterstitial(activity, new NoOpAdListener());
    }

    @Override
    public void onFailure(Exception e) {
        activity.progressBar.setVisibility(View.GONE);
        BannerAdHelper.showUnavailablePopUp(activity);
    }
}

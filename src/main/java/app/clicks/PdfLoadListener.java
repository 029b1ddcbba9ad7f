/*
 * Completes the Rajshree PDF lookup. On success it opens PdfViewerActivity with the download URL
 * and a fixed title; on failure it shows an error popup. The progress spinner shown at the click
 * is hidden on both paths.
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
import com.kl.bestklguessing.activity.Rajshree;
import com.kl.bestklguessing.activity.common.PdfViewerActivity;

public final class PdfLoadListener
implements OnSuccessListener,
OnFailureListener {
    public final Rajshree activity;

    public PdfLoadListener(Rajshree rajshree) {
        this.activity = rajshree;
    }

    public void onFailure(Exception exception) {
        Rajshree rajshree = this.activity;
        rajshree.progressBar.setVisibility(View.GONE);
        BannerAdHelper.showPopUp(rajshree, "ERROR", "Something went wrong, please try again later", true);
    }

    public void onSuccess(Object object) {
        // The success value is cast to Uri, so the task must complete with a download URL.
        Uri uri = (Uri)object;
        Rajshree rajshree = this.activity;
        Intent intent = new Intent(rajshree, PdfViewerActivity.class);
        intent.putExtra("PDF_URL", uri.toString());
        intent.putExtra("title", "RAJSHREE LOTTERY RESULT");
        rajshree.progressBar.setVisibility(View.GONE);
        // The viewer opens in both branches with the same transition; a ready interstitial is only
        // shown after the viewer starts.
        if (CasAI.adManager.isInterstitialReady()) {
            rajshree.startActivity(intent);
            rajshree.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit);
            CasAI.adManager.showInterstitial(rajshree, new NoOpAdListener());
        } else {
            rajshree.startActivity(intent);
            rajshree.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit);
        }
    }
}

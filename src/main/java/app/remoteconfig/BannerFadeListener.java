/*
 * Drives a banner's visibility from ad load results. The first successful load makes the banner
 * visible and plays the supplied fade-in. A failure while the banner is visible plays a fade-out
 * whose end goes to an AnimationEndListener given this listener.
 */
package app.remoteconfig;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cleversolutions.ads.AdViewListener;
import com.cleversolutions.ads.android.CASBannerView;
import com.kl.bestklguessing.R;

/** Banner without a card: fades in once an ad is loaded, fades out and goes away when loading fails. */
public final class BannerFadeListener implements AdViewListener {
    public final CASBannerView banner;
    public final Animation fadeIn;
    public final Context context;

    public BannerFadeListener(CASBannerView banner, Animation fadeIn, Context context) {
        this.banner = banner;
        this.fadeIn = fadeIn;
        this.context = context;
    }

    @Override
    public void onAdViewLoaded(CASBannerView view) {
        // The visibility check keeps later refreshes of a banner that is already shown from
        // replaying the fade-in.
        if (banner.getVisibility() != View.VISIBLE) {
            banner.setVisibility(View.VISIBLE);
            banner.startAnimation(fadeIn);
        }
    }

    @Override
    public void onAdViewFailed(CASBannerView view, String error) {
        // A banner that is not visible has nothing to fade, so failures before the first load are
        // ignored.
        if (banner.getVisibility() != View.VISIBLE) return;
        Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.banner_fade_out);
        // The end listener gets this listener, whose public banner field it can reach once the
        // fade has finished.
        fadeOut.setAnimationListener(new AnimationEndListener(this, 0));
        banner.startAnimation(fadeOut);
    }
}

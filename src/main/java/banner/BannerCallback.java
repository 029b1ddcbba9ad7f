package banner;

import com.cleversolutions.ads.AdViewListener;
import com.cleversolutions.ads.android.CASBannerView;

/** Banner-in-card listener: a loaded ad shows the card and banner, a failed one fades them out. */
public interface BannerCallback extends AdViewListener {
    void startCardAnimation();

    void updateBannerVisibility();

    @Override
    default void onAdViewLoaded(CASBannerView view) {
        // Both ad events forward to the two abstract methods, so implementers only write those.
        updateBannerVisibility();
    }

    @Override
    default void onAdViewFailed(CASBannerView view, String error) {
        startCardAnimation();
    }
}

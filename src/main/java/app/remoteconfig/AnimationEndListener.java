/*
 * Animation listener whose only effect is hiding a view once an animation ends; start and repeat
 * events do nothing.
 */
package app.remoteconfig;

import android.view.View;
import android.view.animation.Animation;

import androidx.cardview.widget.CardView;


import com.cleversolutions.ads.android.CASBannerView;

/**
 * Sets the target to gone when the animation ends. Kind fixes the expected target
 * type: 0 is a BannerFadeListener, 1 a CardView, other values a CASBannerView.
 */
public final class AnimationEndListener implements Animation.AnimationListener {

  public final int kind;
  public final Object target;

  public AnimationEndListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // The cast follows kind, so a target whose type does not match its kind throws
    // ClassCastException only when the animation ends, not at construction.
    switch (kind) {
      case 0:
        ((BannerFadeListener) target).banner.setVisibility(View.GONE);
        break;
      case 1:
        ((CardView) target).setVisibility(View.GONE);
        break;
      default:
        ((CASBannerView) target).setVisibility(View.GONE);
        break;
    }
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
    switch (kind) {
      default:
    }
  }

  @Override
  public void onAnimationStart(Animation animation) {
    switch (kind) {
      default:
    }
  }

  private void onFadeInEnded(Animation animation) {
  }

  private void onFadeOutEnded(Animation animation) {
  }

  private void onSlideStarted(Animation animation) {
  }

  private void onSlideEnded(Animation animation) {
  }

  private void onFlipStarted(Animation animation) {
  }

  private void onFlipEnded(Animation animation) {
  }
}

// Stand-in for the banner entry animation listener: shows the banner when the animation ends (kind 0).
package anim;

import android.view.animation.Animation;
import callbacks.UiCallbacks;

public class BannerAnimationListener implements Animation.AnimationListener {
    public final Object target;
    public final int kind;

    public BannerAnimationListener(Object target, int kind) { this.target = target; this.kind = kind; }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        if (kind == 0 && target instanceof UiCallbacks) ((UiCallbacks) target).showBanner();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}

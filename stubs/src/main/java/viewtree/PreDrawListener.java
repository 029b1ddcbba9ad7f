// Stand-in for core-splashscreen's pre-draw gate (renamed): holds drawing while the owner's keep condition holds.
package viewtree;

import android.view.View;
import android.view.ViewTreeObserver;
import androidx.core.splashscreen.SplashScreen;
import app.stream.TaggedWrapper;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final int kind;
    public final Object owner;

    public PreDrawListener(View view, int kind, Object owner) {
        this.view = view;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onPreDraw() {
        Object condition = owner instanceof TaggedWrapper ? ((TaggedWrapper) owner).secondary : owner;
        if (condition instanceof SplashScreen.KeepOnScreenCondition && ((SplashScreen.KeepOnScreenCondition) condition).shouldKeepOnScreen()) return false;
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}

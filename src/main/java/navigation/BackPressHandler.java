package navigation;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.kl.bestklguessing.R;

/** Back press on a result screen: mode 1 closes it with the same exit transition as the Up button. */
public final class BackPressHandler extends OnBackPressedCallback {
    public final Activity activity;
    public final int mode;

    public BackPressHandler(Activity activity, int mode) {
        // Enabled from creation, so this callback takes every back press while it is registered.
        super(true);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
        // The transition is set after finish() so it applies to this close. Other modes keep the
        // default animation.
        if (mode == 1) activity.overridePendingTransition(R.anim.nav_close_enter, R.anim.nav_close_exit);
    }
}

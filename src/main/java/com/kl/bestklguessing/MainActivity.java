/*
 * Launcher activity whose onCreate does the setup. It can hold the splash for a delay set in
 * remote config and puts the home screen into fragment_container on first creation. It also asks
 * for notification permission on Android 13 and later, subscribes to a topic, gates old versions
 * behind a force-update dialog and counts launches toward a review prompt. The exitAfterReview
 * flag links the back handler with continueAfterReview, so the app finishes after a review that a
 * back press started. Menu items put the settings and privacy screens on the back stack.
 */
package com.kl.bestklguessing;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.dialog.StandardDialog;
import app.dispatch3.ActionDispatcher;
import app.remoteconfig.PendingQueue;
import app.request.RequestPolicy;
import app.sort.TaskRunnable;
import app.stream.TaggedWrapper;
import app.stream.TaskDispatcher;
import app.stream.WindowInsetsListener;
import callbacks.TaggedCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kl.bestklguessing.fragment.NotificationSettingsFragment;
import com.kl.bestklguessing.fragment.PrivacyPolicyFragment;
import com.kl.bestklguessing.ui.home.HomeFragment;
import com.kl.bestklguessing.util.InAppUpdateManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The launcher: splash, notification permission and topic, force-update and in-app update checks,
 * the in-app review, and the host of the home, notification settings and privacy policy screens.
 */
public class MainActivity extends AppCompatActivity {
    public static final int missingViewId = 0;
    /**
     * Shared with the splash keep condition through TaggedCallback; onCreate sets it true only
     * when the splash delay flag is on.
     */
    public final AtomicBoolean keepSplash = new AtomicBoolean(false);
    /**
     * Set by the first back press on the home screen that starts a review, so the next back press,
     * or continueAfterReview, finishes the app.
     */
    private boolean exitAfterReview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created and themed before super.onCreate and setContentView, so the splash is in place
        // before any layout is inflated.
        TaggedWrapper splash = new TaggedWrapper(this);
        splash.applyTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        splash.setKeepCondition(new TaggedCallback(keepSplash, 0));
        PendingQueue config = PendingQueue.getInstance();
        if (config.getBoolean("enable_splash_delay")) {
            keepSplash.set(true);
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            // runOnUiThread moves the delayed task from the scheduler thread to the main thread,
            // and the executor is passed along to it. The delay is read as whole seconds, and a
            // non-numeric splash_screen_delay makes parseLong throw out of onCreate.
            executor.schedule(() -> runOnUiThread(new TaskRunnable(13, this, executor)),
                    Long.parseLong(config.getString("splash_screen_delay").trim()), TimeUnit.SECONDS);
        }
        // Only on first creation: after a recreation the fragment manager restores the current
        // fragment, and replacing it again would reset the screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new HomeFragment()).commit();
        }
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); earlier
        // versions grant it at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new WindowInsetsListener(0))
                    .launch(Manifest.permission.POST_NOTIFICATIONS);
        }
        // Subscribes on every launch, so messages sent to the kerala topic reach this device.
        FirebaseMessaging.getInstance().subscribeToTopic("kerala").addOnCompleteListener(new WindowInsetsListener(0));
        // Example: version code 41 with min_supported_version 42 shows the dialog. If the package
        // lookup fails, versionCode returns Long.MAX_VALUE, which is never below the minimum.
        if (config.getBoolean("is_force_update_enabled") && versionCode() < Long.parseLong(config.getString("min_supported_version").trim())) {
            showForceUpdateDialog();
        }
        new InAppUpdateManager(this).checkForUpdate();
        SharedPreferences prefs = getSharedPreferences("in_app_review", MODE_PRIVATE);
        // The count is kept in the in_app_review prefs and grows by one on each onCreate, which
        // includes recreations such as rotation.
        int launches = prefs.getInt("launch_count", 0) + 1;
        prefs.edit().putInt("launch_count", launches).apply();
        // With launch_count_for_review 5 the review is requested on launches 5, 10 and 15; a value
        // of 0 makes the modulo throw ArithmeticException.
        if (config.getBoolean("enable_launch_count_review") && launches % Integer.parseInt(config.getString("launch_count_for_review").trim()) == 0) {
            requestReview();
        }
        // Back press order: first pop a pushed screen, then on the home screen offer one review if
        // enabled, otherwise finish this activity and those below it with the same affinity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else if (!exitAfterReview && PendingQueue.getInstance().getBoolean("enable_back_in_app_review")) {
                    // A second back press exits even when the review flow never reports back.
                    exitAfterReview = true;
                    requestReview();
                } else {
                    finishAffinity();
                }
            }
        });
    }

    /**
     * Returns the installed version code, using the long form on Android 9 (P) and later, where
     * the int field is deprecated.
     */
    private long versionCode() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Long.MAX_VALUE makes an unreadable version count as new enough, so the force-update
            // dialog is skipped.
            return Long.MAX_VALUE;
        }
    }

    /**
     * The texts set here are what the dialog shows; what Update and Exit do is decided by
     * ActionDispatcher kind 0, which is given this activity.
     */
    private void showForceUpdateDialog() {
        StandardDialog dialog = new StandardDialog(new RequestPolicy(this), R.layout.standard_dialog);
        dialog.heading = "Update required";
        dialog.description = "This version is no longer supported. Please update the app to continue.";
        dialog.iconResId = R.drawable.ic_notification;
        dialog.positiveButtonText = "Update";
        dialog.negativeButtonText = "Exit";
        dialog.build(new ActionDispatcher(this, 0)).show();
    }

    /**
     * The request is asynchronous; its result goes to TaskDispatcher kind 0 together with this
     * activity and the ReviewManager.
     */
    private void requestReview() {
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        ((Task) reviewManager.requestReviewFlow()).addOnCompleteListener(new TaskDispatcher(0, this, reviewManager));
    }

    /** Called when the review flow ends: an exit that waited for it goes on. */
    public void continueAfterReview() {
        // Without the flag, a review started by the launch counter ends without closing the app.
        if (exitAfterReview) {
            finishAffinity();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 1 and 2 are the values onOptionsItemSelected checks for.
        menu.add(Menu.NONE, 1, Menu.NONE, "Notification settings");
        menu.add(Menu.NONE, 2, Menu.NONE, "Privacy policy");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other id falls through to the superclass handling.
        Fragment screen = item.getItemId() == 1 ? new NotificationSettingsFragment()
                : item.getItemId() == 2 ? new PrivacyPolicyFragment() : null;
        if (screen == null) {
            return super.onOptionsItemSelected(item);
        }
        // addToBackStack lets the back handler pop back to home before any review or exit logic
        // runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, screen).addToBackStack(null).commit();
        return true;
    }
}

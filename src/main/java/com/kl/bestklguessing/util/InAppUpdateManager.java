/*
 * Asks Google Play whether a newer version exists and, when one is available and Play allows an
 * immediate update, starts the full-screen immediate update flow from the given activity.
 * checkForUpdate requests the update info asynchronously, and onUpdateInfo runs only when that
 * request succeeds.
 */
package com.kl.bestklguessing.util;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

@Keep
public class InAppUpdateManager {

    /**
     * The same code is handed to startUpdateFlowForResult, so the activity's result callback can
     * recognise the outcome of the update flow.
     */
    private final static int MY_REQUEST_CODE = 123; // Arbitrary code to identify the update request

    private final AppUpdateManager appUpdateManager;
    private final Activity activity;

    public InAppUpdateManager(Activity activity) {
        this.activity = activity;
        // The manager is created from the activity passed in, and the same activity is later used
        // to launch the flow.
        appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    public void checkForUpdate() {
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Only a success listener is attached, so a failed info request is silently ignored.
        appUpdateInfoTask.addOnSuccessListener(this::onUpdateInfo);
    }

    public void onUpdateInfo(AppUpdateInfo info) {
        // Any other availability state does nothing, and a flexible update is never offered.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

            boolean immediateAllowed = info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));

            if (immediateAllowed) {
                try {
                    // Start an immediate update flow
                    appUpdateManager.startUpdateFlowForResult(
                            info,
                            activity,
                            AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                            MY_REQUEST_CODE
                    );
                } catch (IntentSender.SendIntentException e) {
                    // A failure to launch the update flow is only logged; the app keeps running on
                    // the current version.
                    Log.i("ERROR", "ERROR ON IN_APP_UPDATE");
                }
            }
        }
    }

}

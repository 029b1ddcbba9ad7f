package com.kl.bestklguessing;

import android.app.Application;

import ads.AdManager;
import app.remoteconfig.PendingQueue;

import com.google.firebase.FirebaseApp;
import com.velvovik.internal.impl.AdsInitializerImpl;
import com.velvovik.internal.impl.ManagerBuilder;

/**
 * The Application: readies Firebase and the remote config, and holds the one ad manager that every
 * screen reaches through {@link #manager} or {@link #adManager}.
 */
public class CasAI extends Application {
    /**
     * manager and adManager always hold the same instance. Both are null until onCreate runs.
     */
    public static AdManager manager;
    public static AdManager adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase is initialised before PendingQueue, which reads remote config.
        FirebaseApp.initializeApp(this);
        // Created here so that screens calling getInstance later find it ready.
        PendingQueue.getInstance();
        // Banner (1), interstitial (2) and rewarded (4) ads.
        manager = adManager = new AdsInitializerImpl(new ManagerBuilder(getPackageName(), 1 | 2 | 4));
    }
}

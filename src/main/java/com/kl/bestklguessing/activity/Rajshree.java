/*
 * Shows Rajshree lottery draw results from Firestore instead of a storage file. onCreate builds
 * the edge-to-edge screen and an adaptive banner, writes the current date on the action button,
 * and runs loadDrawResults once with reset true. loadDrawResults queries the "rajshree" collection
 * for documents whose drawdate equals the calendar date as yyyy-MM-dd. It hands the completed task
 * to RajshreeDrawListener together with the reset flag. The action button's clicks go to a
 * ClickDispatcher with code 0.
 */
package com.kl.bestklguessing.activity;

import app.stream.WindowInsetsListener;

import app.clicks.BaseResultActivity;
import app.clicks.ClickDispatcher;
import app.clicks.RajshreeDrawListener;

import window.ActivityWindowHelper;

import app.remoteconfig.BannerAdHelper;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import app.ads.AdaptiveBanner;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Rajshree extends BaseResultActivity {
    public TextView headerText;
    public LinearLayout resultContainer;
    public Button actionButton;
    /**
     * The selected date. loadDrawResults reads it to build the drawdate string, so it must be set
     * before the first query.
     */
    public Calendar calendar;
    public Animation slideAnimation;
    public ProgressBar progressBar;
    public FirebaseStorage storage;
    public CASBannerView bannerView;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle("Rajshree Lottery");

        EdgeToEdge.enable(this);
        setContentView(R.layout.rajshree);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new WindowInsetsListener(17));


        // Loaded once here from R.anim.item_slide_up and kept in a field.
        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.item_slide_up);

        bannerView = findViewById(R.id.adView);
        // The adaptive size is applied before the banner helper and ad manager.
        bannerView.setSize(AdaptiveBanner.bannerSize(this));
        BannerAdHelper.setupBanner(bannerView, this);
        bannerView.setManager(CasAI.adManager);

        headerText = findViewById(R.id.headerText);

        resultContainer = findViewById(R.id.resultContainer);
        actionButton = findViewById(R.id.actionButton);
        progressBar = findViewById(R.id.progressBar);

        ActivityWindowHelper.configure(this);

        storage = FirebaseStorage.getInstance();

        // The calendar and progressBar must both exist before the loadDrawResults call below,
        // which reads each of them.
        calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String date = sdf.format(calendar.getTime());
        // The date text is set directly here with the device-locale dd-MM-yyyy format, unlike the
        // helper used on the other result screens.
        actionButton.setText(date);

        // Load draw results
        loadDrawResults(true);

        // All clicks on the date button go through ClickDispatcher with code 0.
        actionButton.setOnClickListener(
                new ClickDispatcher(this, 0)
        );
    }




    /**
     * Shows the progress bar and formats the date with Locale.ENGLISH as %04d-%02d-%02d, so 7
     * January 2025 becomes "2025-01-07". It then starts an asynchronous Firestore query. The reset
     * value is passed unchanged to RajshreeDrawListener, whose handling of it lies outside this
     * class.
     */
    public final void loadDrawResults(boolean reset) {
        progressBar.setVisibility(View.VISIBLE);


        String selectedDateString = String.format(Locale.ENGLISH, "%04d-%02d-%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,  // Months are 0-indexed, so we add 1
                calendar.get(Calendar.DAY_OF_MONTH));

        // concat adds no separator, so the logged text reads like "selectedDateString2025-01-07".
        Log.i("RAJSHREE", "selectedDateString".concat(selectedDateString));


        FirebaseFirestore firestore = FirebaseFirestore.getInstance();

        // whereEqualTo compares strings exactly, so only documents whose drawdate is stored in
        // this same yyyy-MM-dd form will match.
        firestore.collection("rajshree")
                .whereEqualTo("drawdate", selectedDateString)
                .get()
                .addOnCompleteListener(new RajshreeDrawListener(0, this, reset));

    }


    @Override
    public final void onDestroy() {
        // The banner is null if onCreate ended before assigning it. It is destroyed before
        // super.onDestroy.
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }



}

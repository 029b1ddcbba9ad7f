/*
 * Shows the Arunachal lottery result for a selected date. onCreate builds the screen: edge-to-edge
 * layout, insets handling, a banner ad, a date button and three session buttons, each given an
 * ArunachalClickListener with its own code. loadResultFile turns the shared calendar field and a
 * result type into a Firebase Storage path and requests its download URL. An ArunachalPdfListener
 * receives the outcome. The calendar is both the date shown on the action button and the date used
 * in the path, so anything that changes it changes what the next load fetches.
 */
package com.kl.bestklguessing.activity;

import app.stream.WindowInsetsListener;

import app.clicks.BaseResultActivity;
import app.clicks.ArunachalPdfListener;
import app.clicks.ArunachalClickListener;

import window.ActivityWindowHelper;

import app.remoteconfig.BannerAdHelper;

import app.text.ResultTextHelper;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.firebase.storage.FirebaseStorage;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ArunachalResult extends BaseResultActivity {
    public Button actionButton;
    /**
     * The selected date. loadResultFile reads its year, month and day, so it must be set in
     * onCreate before any load can run.
     */
    public Calendar calendar;

    /**
     * Made visible at the start of every load. Nothing in this class hides it again.
     */
    public ProgressBar progressBar;
    public FirebaseStorage storage;
    public CASBannerView bannerView;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.arunachal_result_lottery));

        // Enabled before setContentView so the layout can draw behind the system bars. The insets
        // listeners set below then supply the padding.
        EdgeToEdge.enable(this);
        setContentView(R.layout.arunachal_result);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new WindowInsetsListener(12));

        // This looks up the same R.id.main view as rootView above.
        View bottomRoot = findViewById(R.id.main);

        // ViewCompat keeps one insets listener per view, so this call replaces the listener set
        // two steps above on the same view.
        ViewCompat.setOnApplyWindowInsetsListener(bottomRoot, new WindowInsetsListener(13));

        CardView adLayout = findViewById(R.id.cardViewAds);
        bannerView = findViewById(R.id.adView);
        // The helper is given the banner and its card before the ad manager is attached on the
        // next line.
        BannerAdHelper.setupBannerAndCard(bannerView, adLayout, this);
        bannerView.setManager(CasAI.adManager);

        actionButton = findViewById(R.id.actionButton);

        Button morningButton = findViewById(R.id.btn_morning);
        Button dayButton = findViewById(R.id.btn_day);
        Button eveningButton = findViewById(R.id.btn_evening);


        progressBar = findViewById(R.id.progressBar);

        ActivityWindowHelper.configure(this);

        storage = FirebaseStorage.getInstance();


        calendar = Calendar.getInstance();
        // The display format uses the device locale. The storage path in loadResultFile uses
        // Locale.ENGLISH instead, so the path digits stay ASCII whatever the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // Passes the current date, the format and the action button to the helper that renders the
        // date.
        ResultTextHelper.showDate(calendar, sdf, actionButton);

        // Set action button click
        actionButton.setOnClickListener(
                new ArunachalClickListener(this, 0)
        );


        // Code 0 belongs to the date button, and codes 1, 2 and 3 separate the morning, day and
        // evening buttons. What each code does is decided inside ArunachalClickListener.
        morningButton.setOnClickListener(
                new ArunachalClickListener(this, 1)
        );
        dayButton.setOnClickListener(
                new ArunachalClickListener(this, 2)
        );

        eveningButton.setOnClickListener(
                new ArunachalClickListener(this, 3)
        );
    }


    // Load result file from Firebase Storage
    public final void loadResultFile(String resultType) {
        // The file name comes from ResultTextHelper.buildPath, given the result type, a two-digit
        // day, a two-digit month, the year and ".pdf". The folder is built below. Calendar.MONTH
        // is zero-based, hence the +1: for 5 March 2024 the month field is 2 and becomes "03",
        // giving the folder "arunachal-result/2024/03/".
        progressBar.setVisibility(View.VISIBLE);

        // Generate filename
        String fileName = ResultTextHelper.buildPath(
                resultType,
                new SimpleDateFormat("dd", Locale.ENGLISH).format(calendar.getTime()),
                String.format(Locale.ENGLISH, "%02d", (calendar.get(Calendar.MONTH)+1)),
                String.valueOf(calendar.get(Calendar.YEAR)),
                ".pdf"
        );

        // Create file path
        String filePath = "arunachal-result/" + calendar.get(Calendar.YEAR) + "/" +
                String.format(Locale.ENGLISH, "%02d", (calendar.get(Calendar.MONTH)+1)) + "/" + fileName;

        Log.i("PDF-PATH", filePath);

        // getDownloadUrl is asynchronous, so this method returns before the result exists. Success
        // and failure each go to their own ArunachalPdfListener instance.
        storage.getReference().child(filePath).getDownloadUrl()
                .addOnSuccessListener(new ArunachalPdfListener(this))
                .addOnFailureListener(new ArunachalPdfListener(this));
    }

    @Override
    public final void onDestroy() {
        // bannerView is only assigned partway through onCreate, so the check covers an activity
        // destroyed before that point. The banner is released before super.onDestroy.
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }
}

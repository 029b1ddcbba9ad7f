/*
 * Shows the Sikkim lottery result for a selected date. onCreate sets up the layout and insets
 * without edge-to-edge, a carded banner ad, the date button and three document buttons, each given
 * a SikkimClickListener with its own code. loadResultFile combines the shared calendar and a
 * result type into a Firebase Storage path under "sikkim-result". It requests the download URL,
 * which SikkimPdfListener handles on success or failure.
 */
package com.kl.bestklguessing.activity;

import app.stream.WindowInsetsListener;

import app.clicks.BaseResultActivity;
import app.clicks.SikkimClickListener;
import app.clicks.SikkimPdfListener;

import window.ActivityWindowHelper;

import app.remoteconfig.BannerAdHelper;

import app.text.ResultTextHelper;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.firebase.storage.FirebaseStorage;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SikkimResult extends BaseResultActivity {
    public Button actionButton;
    /**
     * The selected date, shown on actionButton and read by loadResultFile for the year and month
     * folders and the day in the file name.
     */
    public Calendar calendar;
    public ProgressBar progressBar;
    public FirebaseStorage storage;
    public CASBannerView bannerView;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.sikkim_result_lottery));

        setContentView(R.layout.sikkim_result);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new WindowInsetsListener(18));


        CardView adLayout = findViewById(R.id.cardViewAds);
        bannerView = findViewById(R.id.adView);
        BannerAdHelper.setupBannerAndCard(bannerView, adLayout, this);
        bannerView.setManager(CasAI.adManager);

        actionButton = findViewById(R.id.actionButton);

        Button docBtn1 = findViewById(R.id.doc_btn_0136);
        Button docBtn2 = findViewById(R.id.doc_btn_0139);
        Button docBtn3 = findViewById(R.id.doc_btn_0138);


        progressBar = findViewById(R.id.progressBar);

        ActivityWindowHelper.configure(this);

        storage = FirebaseStorage.getInstance();


        calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // Shows the date in the device locale, while the storage path uses Locale.ENGLISH for
        // ASCII digits.
        ResultTextHelper.showDate(calendar, sdf, actionButton);

        // Set action button click
        actionButton.setOnClickListener(
                new SikkimClickListener(this, 0)
        );

        // Codes do not follow declaration order here: docBtn1 gets 1, docBtn3 gets 2 and docBtn2
        // gets 3, with 0 for the date button.
        docBtn1.setOnClickListener(
                new SikkimClickListener(this, 1)
        );

        docBtn3.setOnClickListener(
                new SikkimClickListener(this, 2)
        );

        docBtn2.setOnClickListener(

                new SikkimClickListener(this, 3)
        );
    }


    // Load result file from Firebase Storage
    public final void loadResultFile(String resultType) {
        // buildPath is given the two-digit day, "-", the result type and ".pdf". The folder is
        // "sikkim-result/<year>/<MM>/", with month +1 because Calendar.MONTH is zero-based: August
        // is 7, giving "08".
        progressBar.setVisibility(View.VISIBLE);

        // Generate filename
        String fileName = ResultTextHelper.buildPath(
                new SimpleDateFormat("dd", Locale.ENGLISH).format(calendar.getTime()),
                "-",
                resultType,
                ".pdf"
        );

        // Create file path
        String filePath = "sikkim-result/" + calendar.get(Calendar.YEAR) + "/" +
                String.format(Locale.ENGLISH, "%02d", (calendar.get(Calendar.MONTH)+1)) + "/" + fileName;

        Log.i("PDF-PATH", filePath);

        // The call is asynchronous and returns immediately. Separate SikkimPdfListener instances
        // handle success and failure.
        storage.getReference().child(filePath).getDownloadUrl()
                .addOnSuccessListener(new SikkimPdfListener(this))
                .addOnFailureListener(new SikkimPdfListener(this));
    }

    @Override
    public final void onDestroy() {
        // Covers an activity destroyed before onCreate assigned the banner. The ad view is
        // released before super.onDestroy.
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }


}

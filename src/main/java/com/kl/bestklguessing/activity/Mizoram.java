/*
 * Shows the Mizoram lottery result image for a selected date. onCreate builds an edge-to-edge
 * screen with insets handling, a carded banner ad, the date button and four document buttons. Each
 * button gets a MizoramClickListener with codes 0 to 4. loadResultFile turns the shared calendar
 * and a result type into a per-day Firebase Storage path for a .jpg. MizoramImageListener receives
 * the download-URL result, whether it succeeds or fails.
 */
package com.kl.bestklguessing.activity;

import app.stream.WindowInsetsListener;

import app.clicks.BaseResultActivity;
import app.clicks.MizoramClickListener;
import app.clicks.MizoramImageListener;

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

public class Mizoram extends BaseResultActivity {
    public Button actionButton;
    /**
     * The selected date, rendered on actionButton in onCreate and read by loadResultFile for the
     * year, month and day folders.
     */
    public Calendar calendar;

    public ProgressBar progressBar;
    public FirebaseStorage storage;
    public CASBannerView bannerView;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle("Mizoram Lottery Result");

        // Called before setContentView so content can extend behind the system bars. The listener
        // on R.id.main handles the resulting insets.
        EdgeToEdge.enable(this);
        setContentView(R.layout.mizoram);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new WindowInsetsListener(16));


        CardView adLayout = findViewById(R.id.cardViewAds);
        bannerView = findViewById(R.id.adView);
        BannerAdHelper.setupBannerAndCard(bannerView, adLayout, this);
        bannerView.setManager(CasAI.adManager);

        actionButton = findViewById(R.id.actionButton);

        Button docBtn1 = findViewById(R.id.doc_btn_013c);
        Button docBtn2 = findViewById(R.id.doc_btn_0134);
        Button docBtn3 = findViewById(R.id.doc_btn_0136);
        Button docBtn4 = findViewById(R.id.doc_btn_013b);


        progressBar = findViewById(R.id.progressBar);

        ActivityWindowHelper.configure(this);

        storage = FirebaseStorage.getInstance();


        calendar = Calendar.getInstance();
        // Display formatting follows the device locale, whereas the storage path uses
        // Locale.ENGLISH for ASCII digits.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        ResultTextHelper.showDate(calendar, sdf, actionButton);

        // Set action button click
        actionButton.setOnClickListener(
                new MizoramClickListener(this, 0)
        );


        // Code 0 is the date button and codes 1 to 4 map to the four document buttons in
        // declaration order. Their meaning lies in MizoramClickListener.
        docBtn1.setOnClickListener(
                new MizoramClickListener(this, 1)
        );
        docBtn2.setOnClickListener(
                new MizoramClickListener(this, 2)
        );

        docBtn3.setOnClickListener(
                new MizoramClickListener(this, 3)
        );

        docBtn4.setOnClickListener(
                new MizoramClickListener(this, 4)
        );
    }


    /**
     * Shows the progress bar, then builds "mizoramstatelottery/<yyyy>/<MM>/<dd>/<type>.jpg". For 3
     * February 2025 and type T that is "mizoramstatelottery/2025/02/03/T.jpg", with the month
     * raised by one from Calendar's zero-based 1. The download URL is then requested
     * asynchronously.
     */
    public final void loadResultFile(String resultType) {
        progressBar.setVisibility(View.VISIBLE);

        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String month = String.format(Locale.ENGLISH, "%02d", (calendar.get(Calendar.MONTH)+1));
        String day = new SimpleDateFormat("dd", Locale.ENGLISH).format(calendar.getTime());

        String filePath = "mizoramstatelottery/" + year + "/" + month + "/" + day + "/" + resultType + ".jpg";

        Log.i("IMAGE_URI", filePath);

        // Success and failure are delivered to two separate MizoramImageListener instances, after
        // this method has already returned.
        storage.getReference().child(filePath).getDownloadUrl()
                .addOnSuccessListener(new MizoramImageListener(this))
                .addOnFailureListener(new MizoramImageListener(this));
    }



    @Override
    public final void onDestroy() {
        // Covers destruction before onCreate assigned the banner. The banner is released ahead of
        // super.onDestroy.
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }

}

/*
 * Shows the Bhutan state lottery result for a selected date. onCreate sets up an edge-to-edge
 * layout, one insets listener, a banner ad in its card, the date button and three document
 * buttons, each given a BhutanClickListener with its own code. loadResultFile combines the shared
 * calendar with a result type to build a Firebase Storage path, shows the bhutan_progress bar and
 * requests a download URL. BhutanPdfListener handles both the success and the failure outcome.
 */
package com.kl.bestklguessing.activity;

import app.stream.WindowInsetsListener;

import app.clicks.BaseResultActivity;
import app.clicks.BhutanClickListener;
import app.clicks.BhutanPdfListener;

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

public class BhutanResultActivity extends BaseResultActivity {
    public Button actionButton;
    /**
     * The selected date, shown on actionButton through ResultTextHelper and read again by
     * loadResultFile when it builds the folder and file name.
     */
    public Calendar calendar;

    public ProgressBar progressBar;
    public FirebaseStorage storage;
    public CASBannerView bannerView;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.bhutan_result_lottery));

        // Enabled before the layout is set. The listener on R.id.main then handles the system-bar
        // insets.
        EdgeToEdge.enable(this);
        setContentView(R.layout.bhutan_result);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new WindowInsetsListener(14));


        CardView adLayout = findViewById(R.id.cardViewAds);
        bannerView = findViewById(R.id.adView);
        BannerAdHelper.setupBannerAndCard(bannerView, adLayout, this);
        bannerView.setManager(CasAI.adManager);

        actionButton = findViewById(R.id.actionButton);

        Button docBtn1 = findViewById(R.id.doc_btn_013f);
        Button docBtn2 = findViewById(R.id.doc_btn_0140);
        Button docBtn3 = findViewById(R.id.doc_btn_013e);


        // This screen's progress bar has its own id, bhutan_progress, unlike the shared
        // progressBar id used on the other result screens.
        progressBar = findViewById(R.id.bhutan_progress);

        ActivityWindowHelper.configure(this);

        storage = FirebaseStorage.getInstance();

        calendar = Calendar.getInstance();
        // The display uses the device locale, while the path below uses Locale.ENGLISH so its
        // digits stay ASCII.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        ResultTextHelper.showDate(calendar, sdf, actionButton);

        // Set action button click
        actionButton.setOnClickListener(
                new BhutanClickListener(this, 0)
        );


        // Code 0 is the date button and codes 1 to 3 are the three document buttons in declaration
        // order. BhutanClickListener decides what each code does.
        docBtn1.setOnClickListener(
                new BhutanClickListener(this, 1)
        );
        docBtn2.setOnClickListener(
                new BhutanClickListener(this, 2)
        );

        docBtn3.setOnClickListener(
                new BhutanClickListener(this, 3)
        );
    }


    // Load result file from Firebase Storage
    public final void loadResultFile(String resultType) {
        // The file name parts passed to buildPath are the two-digit day, "-", the result type and
        // ".pdf". The folder is "bhutan-state-lot-result/<year>/<MM>/", and month +1 corrects
        // Calendar's zero-based month: November is 10, giving "11".
        progressBar.setVisibility(View.VISIBLE);

        // Generate filename
        String fileName = ResultTextHelper.buildPath(
                new SimpleDateFormat("dd", Locale.ENGLISH).format(calendar.getTime()),
                "-",
                resultType,
                ".pdf"
        );

        // Create file path
        String filePath = "bhutan-state-lot-result/" + calendar.get(Calendar.YEAR) + "/" +
                String.format(Locale.ENGLISH, "%02d", (calendar.get(Calendar.MONTH)+1)) + "/" + fileName;

        Log.i("PDF-PATH", filePath);

        // The request runs asynchronously and the method returns at once. Separate
        // BhutanPdfListener instances receive success and failure.
        storage.getReference().child(filePath).getDownloadUrl()
                .addOnSuccessListener(new BhutanPdfListener(this))
                .addOnFailureListener(new BhutanPdfListener(this));
    }


    @Override
    public final void onDestroy() {
        // Guards against destruction before onCreate assigned the banner. The ad view is released
        // before the superclass teardown.
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }
}

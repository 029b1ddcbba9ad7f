/*
 * Shows the Manipur lottery result for a selected date. Unlike the similar screens, it does not
 * enable edge-to-edge and it sizes its banner adaptively. It also shows or hides an
 * upcoming-result notice from the boolean "enable_manipur_message" read through PendingQueue. The
 * date button and three document buttons get ManipurClickListener instances with codes 0 to 3.
 * loadResultFile builds a per-day Firebase Storage path from the shared calendar and fetches its
 * download URL for ManipurPdfListener.
 */
package com.kl.bestklguessing.activity;

import app.stream.WindowInsetsListener;

import app.clicks.BaseResultActivity;
import app.clicks.ManipurClickListener;
import app.clicks.ManipurPdfListener;

import window.ActivityWindowHelper;

import app.remoteconfig.PendingQueue;
import app.remoteconfig.BannerAdHelper;

import app.ads.AdaptiveBanner;

import compat.Api29Helper;

import app.text.ResultTextHelper;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.firebase.storage.FirebaseStorage;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ManipurResult extends BaseResultActivity {
    public Button actionButton;
    /**
     * The selected date. loadResultFile derives the year, month and day folders from it, so it
     * must be set before a load.
     */
    public Calendar calendar;

    public ProgressBar progressBar;
    public FirebaseStorage storage;
    public CASBannerView bannerView;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.manipur_bumper_result_lottery));

        setContentView(R.layout.manipur_result);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new WindowInsetsListener(15));


        bannerView = findViewById(R.id.adView);
        // The banner size is computed by AdaptiveBanner for this activity and set before the
        // banner helper and ad manager are applied.
        bannerView.setSize(AdaptiveBanner.bannerSize(this));
        BannerAdHelper.setupBanner(bannerView, this);
        bannerView.setManager(CasAI.adManager);

        TextView upComingTextView = findViewById(R.id.txtUpcoming);
        // The flag is read once in onCreate, so a changed value only takes effect when the
        // activity is recreated.
        boolean isEnableManipurMessage = PendingQueue.getInstance().getBoolean("enable_manipur_message");
        if(isEnableManipurMessage){

            // Api29Helper.configure runs only on Android 10 (API 29) or later. On older devices
            // the notice is still shown, just without that call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Api29Helper.configure(upComingTextView);
            }
            upComingTextView.setVisibility(View.VISIBLE);

        }else{
            // GONE rather than INVISIBLE, so the hidden notice takes no layout space.
            upComingTextView.setVisibility(View.GONE);
        }

        actionButton = findViewById(R.id.actionButton);

        Button docBtn1 = findViewById(R.id.doc_btn_0134);
        Button docBtn2 = findViewById(R.id.doc_btn_0136);
        Button docBtn3 = findViewById(R.id.doc_btn_0139);


        progressBar = findViewById(R.id.progressBar);

        ActivityWindowHelper.configure(this);

        storage = FirebaseStorage.getInstance();

        calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // The shown date uses the device locale, but the path built in loadResultFile uses
        // Locale.ENGLISH for ASCII digits.
        ResultTextHelper.showDate(calendar, sdf, actionButton);

        // Set action button click
        actionButton.setOnClickListener(
                new ManipurClickListener(this, 0)
        );

        // Code 0 is the date button and codes 1 to 3 follow the declaration order of the document
        // buttons.
        docBtn1.setOnClickListener(
                new ManipurClickListener(this, 1)
        );
        docBtn2.setOnClickListener(
                new ManipurClickListener(this, 2)
        );

        docBtn3.setOnClickListener(
                new ManipurClickListener(this, 3)
        );
    }



    // Load result file from Firebase Storage
    public final void loadResultFile(String resultType) {
        // The bar is shown here and nothing in this class hides it.
        progressBar.setVisibility(View.VISIBLE);

        String year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so +1 and zero padding turn January (0) into "01".
        String month = String.format(Locale.ENGLISH, "%02d", (calendar.get(Calendar.MONTH)+1));
        String day = new SimpleDateFormat("dd", Locale.ENGLISH).format(calendar.getTime());

        // The path is built directly, with a folder for each day. For 7 January 2025 and type T it
        // gives "manipur-lottery-result-dear/2025/01/07/T.pdf".
        String filePath = "manipur-lottery-result-dear/" + year + "/" + month + "/" + day + "/" + resultType + ".pdf";

        Log.i("PDF-PATH", filePath);

        // This is an asynchronous lookup; success and failure each go to a separate
        // ManipurPdfListener.
        storage.getReference().child(filePath).getDownloadUrl()
                .addOnSuccessListener(new ManipurPdfListener(this))
                .addOnFailureListener(new ManipurPdfListener(this));
    }

    @Override
    public final void onDestroy() {
        // The banner may still be null if onCreate stopped early. It is destroyed before
        // super.onDestroy.
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }
}

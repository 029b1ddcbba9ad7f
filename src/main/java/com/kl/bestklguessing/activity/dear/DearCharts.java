/*
 * Shows the Dear chart menu: two monthly chart buttons handled by ChartNavigationListener with
 * indexes 0 and 1. For both "Result" and "Machine Number" it also adds one button per year, from
 * the current year back to 2024. Each yearly button gets a PdfDownloadListener that carries its
 * year and category. The Firebase Storage instance and the progress bar are kept in fields on the
 * activity.
 */
package com.kl.bestklguessing.activity.dear;

import app.clicks.BaseResultActivity;

import window.ActivityWindowHelper;

import app.dear.ui.ChartNavigationListener;
import app.dear.ui.PdfDownloadListener;

import app.remoteconfig.BannerAdHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.firebase.storage.FirebaseStorage;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.util.Calendar;

public class DearCharts extends BaseResultActivity {
    public FirebaseStorage storage;
    public ProgressBar progressBar;
    public CASBannerView bannerView;
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle("Dear Lottery Charts");
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_dear_charts);
        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        ActivityWindowHelper.configure(this);
        storage = FirebaseStorage.getInstance();
        progressBar = findViewById(R.id.progressBar);

        // Find views
        bannerView = findViewById(R.id.banner_ad_view);
        CardView cardView = findViewById(R.id.cardView);
        BannerAdHelper.setupBannerAndCard(bannerView, cardView, this);
        bannerView.setManager(CasAI.manager);
        // Set up buttons for monthly charts
        Button btnResultChart = findViewById(R.id.btnResultChart);
        Button btnMachineChart = findViewById(R.id.btnMachineChart);

        // Set click listeners for monthly chart buttons
        btnResultChart.setOnClickListener(new ChartNavigationListener(this, 0));
        btnMachineChart.setOnClickListener(new ChartNavigationListener(this, 1));
        // Must run after setContentView because addYearlyButtons looks up its target layout by id;
        // "Result" passes the "result" check only because the comparison ignores case.
        addYearlyButtons("Result");
        addYearlyButtons("Machine Number");
    }

    /**
     * The category must equal "result" or "Machine Number", ignoring case. Any other value leaves
     * the layout null, and the first addView throws NullPointerException.
     */
    public final void addYearlyButtons(String category) {
        // A fresh calendar is used, so the first button is for the device's year at the time of
        // this call.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        LinearLayout yearButtonsLayout = null;
        if (category.equalsIgnoreCase("result"))
            yearButtonsLayout = findViewById(R.id.yearResultButton);
            else if (category.equalsIgnoreCase("Machine Number"))
            yearButtonsLayout = findViewById(R.id.yearMachineButton);

        // Counts down to 2024 inclusive: in 2026 this adds 2026, 2025 and 2024, and a device clock
        // set before 2024 adds none.
        for (int year = currentYear; year >= 2024; year--) {
            // With no parent given, the layout's own layout_ attributes are not applied, and
            // addView then gives the button default layout params.
            Button btnYear = (Button) getLayoutInflater().inflate(R.layout.button, null);
            // Produces text such as "Yearly 2025  Result Chart", with two spaces before the
            // category.
            btnYear.setText("Yearly "+ year +"  "+category +" Chart");
            // Each inflated button gets a fresh id, so buttons built from the same layout do not
            // share one.
            btnYear.setId(View.generateViewId());
            btnYear.setOnClickListener(new PdfDownloadListener(this, year,category));

            yearButtonsLayout.addView(btnYear);
        }
    }



    @Override
    public final void onDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }





}

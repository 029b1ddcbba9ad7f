/*
 * Builds a chart menu screen. Two fixed buttons hand clicks to ChartButtonListener with codes 0
 * and 1. addYearlyChartButton adds one more button for each of "Result" and "Machine Number" to
 * that type's container. A yearly button carries its type into ClickListener, and openChart passes
 * the type on as the "type" extra when it starts KlMonthlyChart. The banner gets its adaptive size
 * before it is set up and given the shared manager.
 */
package com.kl.bestklguessing.activity.kerala;

import app.clicks.BaseResultActivity;
import app.clicks.ClickListener;

import window.ActivityWindowHelper;

import app.lottery.tasks.DispatchListener;

import app.guessing.ChartButtonListener;

import app.remoteconfig.BannerAdHelper;

import app.ads.AdaptiveBanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.firebase.storage.FirebaseStorage;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;


public class KLCharts extends BaseResultActivity {
    public static final int NO_VALUE = 0;
    public FirebaseStorage storage;
    public ProgressBar progressBar;
    public CASBannerView bannerView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle("Kerala Lottery Charts");
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_klcharts);

        // Apply window insets
        View rootView = findViewById(R.id.container);
        DispatchListener insetsListener = new DispatchListener(23);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);

        ActivityWindowHelper.configure(this);
        storage = FirebaseStorage.getInstance();
        progressBar = findViewById(R.id.progress_bar);
        bannerView = findViewById(R.id.bannerAd);
        bannerView
                .setSize(AdaptiveBanner.bannerSize(this));
        BannerAdHelper.setupBanner(bannerView,this);
        bannerView.setManager(CasAI.manager);

        Button dailyChartD4Button = findViewById(R.id.daily_chart_d4_button);
        dailyChartD4Button.setOnClickListener(new ChartButtonListener(this, 0));

        Button multiDigitChartButton = findViewById(R.id.multi_digit_chart_button);
        multiDigitChartButton.setOnClickListener( new ChartButtonListener(this, 1));

        addYearlyChartButton("Result");
        addYearlyChartButton("Machine Number");
        
    }
    
    public final void addYearlyChartButton(String type) {
        LinearLayout chartsContainer = null;
        
        // Matching ignores case, so "Result" picks the results container and "machine number"
        // would pick the machine number one.
        if (type.equalsIgnoreCase("result")) {
            chartsContainer = findViewById(R.id.results_charts_container);
        } else if (type.equalsIgnoreCase("Machine Number")) {
            chartsContainer = findViewById(R.id.machine_number_charts_container);
        }

        // Inflated with a null parent, so the XML root's layout parameters are not kept; addView
        // below gives the button the container's default parameters.
        Button chartButton = (Button) getLayoutInflater().inflate(R.layout.plain_accent_button, null);
        // For "Machine Number" the text reads "Yearly chart for Machine Number".
        chartButton.setText("Yearly chart for " + type);
        // A generated id keeps the buttons added at runtime from clashing with ids in the layout.
        chartButton.setId(View.generateViewId());
        chartButton.setOnClickListener(new ClickListener(1, this, type));

        chartsContainer.addView(chartButton);
    }

    public final void openChart(String type) {
        Intent intent = new Intent(this, KlMonthlyChart.class);
        // KlMonthlyChart receives the same string that labelled the button, such as "Result".
        intent.putExtra("type", type);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
    @Override
    public final void onDestroy() {
        if (bannerView != null) {
            bannerView.destroy();}
        super.onDestroy();
    }
}

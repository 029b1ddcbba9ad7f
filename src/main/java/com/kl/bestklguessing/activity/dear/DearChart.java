/*
 * Sets up the Dear monthly result chart screen. It lays out the content padded by the system bar
 * insets, sizes and configures the banner ad, binds the chart table and wires the back button to
 * ClickDispatcher with index 1.
 */
package com.kl.bestklguessing.activity.dear;

import app.clicks.BaseResultActivity;

import app.remoteconfig.BannerAdHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.util.Calendar;

import app.clicks.ClickDispatcher;

import app.ads.AdaptiveBanner;

public class DearChart extends BaseResultActivity {

    /**
     * Index 0 is January, in line with the zero-based Calendar.MONTH.
     */
    public final String[] monthNames = {
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
    };
    public TableLayout chartTable;
    public CASBannerView bannerView;
    public static final int INITIAL_VALUE = 0;
    public Button backButton;
    /**
     * Labels for the three daily slots, in display order.
     */
    public final String[] timeSlots = {"1:00 PM", "06:00 PM", "08:00 PM"};
    /**
     * Taken when the activity object is constructed, so it holds that moment's date and time until
     * changed.
     */
    public final Calendar calendar = Calendar.getInstance();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle("Dear Result Monthly Chart");
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_chart);

        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });




        bannerView = findViewById(R.id.banner_ad_view);
        // The size is set before setupBanner, and the ad manager is attached last.
        bannerView.setSize(AdaptiveBanner.bannerSize(this));
        BannerAdHelper.setupBanner(bannerView, this);
        bannerView.setManager(CasAI.manager);

        chartTable = findViewById(R.id.chartTable);
        backButton = findViewById(R.id.btnBack);
        // The dispatcher receives this activity and index 1; DearMachineMonthlyChart passes 2 for
        // its own back button.
        backButton.setOnClickListener(new ClickDispatcher(this, 1));


    }


    @Override
    public final void onDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }


}

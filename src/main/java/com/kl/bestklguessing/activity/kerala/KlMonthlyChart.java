/*
 * Opens a monthly chart screen for the chart type passed in the "type" intent extra, titles it
 * with the matching column name, sets up an adaptive banner ad and wires the close button; the
 * banner is destroyed together with the activity.
 */
package com.kl.bestklguessing.activity.kerala;

import app.clicks.BaseResultActivity;

import app.clicks.ClickDispatcher;

import app.lottery.tasks.DispatchListener;

import app.remoteconfig.BannerAdHelper;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TableLayout;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.util.Calendar;

import app.ads.AdaptiveBanner;

public class KlMonthlyChart extends BaseResultActivity {
    public static final int DEFAULT_VALUE = 0;
    public final Calendar calendar = Calendar.getInstance();
    public Button closeButton;
    public String drawType = "";
    public TableLayout chartTable;
    public CASBannerView bannerView;

    /**
     * Maps the type to a title word by exact, case-sensitive match: "result" gives "Result",
     * "machineNumber" gives "Machine Number", and null or any other value gives an empty string.
     */
    public static String toColumnTitle(String type) {
        if (type != null) {
            if (type.contentEquals("result")) {
                return "Result";
            }
            if (type.contentEquals("machineNumber")) {
                return "Machine Number";
            }
        }
        return "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With type "result" the title reads "Kerala Lottery Result Monthly Chart"; an unknown or
        // missing type leaves two spaces between "Lottery" and "Monthly".
        setActionBarTitle("Kerala Lottery " + toColumnTitle(getIntent().getStringExtra("type")) + " Monthly Chart");
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_kl_monthly_chart);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new DispatchListener(27));
        // Stored as received, so drawType becomes null when the extra is absent, while the title
        // falls back to an empty word.
        this.drawType = getIntent().getStringExtra("type");
        bannerView = findViewById(R.id.banner_view_result);
        bannerView.setSize(AdaptiveBanner.bannerSize(this));
        BannerAdHelper.setupBanner(bannerView, this);
        bannerView.setManager(CasAI.manager);
        this.chartTable = findViewById(R.id.chartTable);
        this.closeButton = findViewById(R.id.closeButton);
        this.closeButton.setOnClickListener(new ClickDispatcher(this, 6));
    }

    @Override
    public final void onDestroy() {
        if (this.bannerView != null) {
            this.bannerView.destroy();
        }
        super.onDestroy();
    }
}

/*
 * Shows Dear lottery guesses loaded from the Realtime Database node "dear" and can mark a guess
 * yellow when it appears in a result. Screenshots are disabled, and the banner card and scroll
 * view start hidden. GuessDataListener receives this activity with the chart text, the progress
 * bar and the scroll view. highlightMatches depends on numberView1 and numberView2, which onCreate
 * binds.
 */
package com.kl.bestklguessing.activity.dear;

import app.clicks.BaseResultActivity;

import window.ActivityWindowHelper;

import app.remoteconfig.BannerAdHelper;

import app.image.GuessDataListener;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.firebase.database.FirebaseDatabase;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

public class DearGuessing extends BaseResultActivity {
    public TextView numberView1, numberView2;
    public CASBannerView bannerView;
    public CardView bannerCard;
    public static final int INITIAL_VALUE = 0;
    public final String resultPattern = "\\d{2}[A-Za-z] \\d+";



    /**
     * Does nothing for null or for text outside resultPattern: "12A 3456" qualifies but "12A3456"
     * does not. For a match, each number view whose text occurs in the string returned by
     * BannerAdHelper.lastThree turns yellow.
     */
    public final void highlightMatches(String machine) {
        if (machine == null) return;
        if (machine.matches(resultPattern)) {
            Log.i("DEAR", "Condition matches");
            // The string matches the pattern
            String result = BannerAdHelper.lastThree(machine);
            // An empty number view also turns yellow, since every string contains the empty
            // sequence; nothing here resets the color once it is set.
            if (result.contains(numberView1.getText())) {
                numberView1.setTextColor(Color.YELLOW);
            }
            if (result.contains(numberView2.getText())) {
                numberView2.setTextColor(Color.YELLOW);

            }
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle("Dear Lottery Guessing");
        EdgeToEdge.enable(this);
        // Applied before setContentView, ahead of any content being shown.
        BannerAdHelper.disableScreenshot(this);
        setContentView(R.layout.activity_guessing);

        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
bannerCard = findViewById(R.id.card_result);
// Hidden before the banner helper receives it.
bannerCard.setVisibility(View.GONE);
        // Find views
        bannerView = findViewById(R.id.banner_ad_view);
        BannerAdHelper.setupBannerAndCard(bannerView, bannerCard, this);
        bannerView.setManager(CasAI.manager);

        ScrollView scrollview = findViewById(R.id.scrollview);
        // Hidden at start and passed to GuessDataListener together with the progress bar and chart
        // text.
        scrollview.setVisibility(View.GONE);

        ActivityWindowHelper.configure(this);

        FirebaseDatabase database = FirebaseDatabase.getInstance();
         numberView1 = findViewById(R.id.numer1);
         numberView2 = findViewById(R.id.numer2);
        TextView chartTextView = findViewById(R.id.chartTextView);
        ProgressBar progressBar = findViewById(R.id.progressBar);

        // addValueEventListener keeps delivering every later change to "dear", not only the
        // current value.
        database.getReference("dear").addValueEventListener(new GuessDataListener(this, chartTextView, progressBar, scrollview, 3));
    }


    @Override
    public final void onDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }

}

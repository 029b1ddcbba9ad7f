/*
 * Shows a three-digit draw result screen with twelve result digit views, a label and a title, kept
 * invisible behind a progress bar while data loads. Two Firebase Realtime Database listeners are
 * attached in onCreate: one on "digits" that is given the draw name, progress bar and scroll view,
 * and one on "news" that is given the date text and the draw image. The static helpers colour a
 * result view yellow when its whole text, or its last two characters, equal a given value. The
 * banner ad is destroyed together with the activity.
 */
package com.kl.bestklguessing.activity.kerala;

import app.clicks.BaseResultActivity;

import app.lottery.tasks.DispatchListener;

import window.ActivityWindowHelper;

import app.remoteconfig.BannerAdHelper;

import app.ui.UiCallbackAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.firebase.database.FirebaseDatabase;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

public class ThreeDigits extends BaseResultActivity {
    public static final int DEFAULT_VALUE = 0;
    public TextView labelText;
    public TextView resultDigit1;
    public TextView resultDigit2;
    public TextView resultDigit3;
    public TextView resultDigit4;
    public TextView resultDigit5;
    public TextView resultDigit6;
    public TextView resultDigit7;
    public TextView resultDigit8;
    public TextView resultDigit9;
    public TextView titleText;
    public TextView resultDigit10;
    public TextView resultDigit11;
    public TextView resultDigit12;
    public CASBannerView bannerView;
    public CardView adCard;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.drawResultTitle));
        EdgeToEdge.enable(this);
        BannerAdHelper.disableScreenshot(this);
        setContentView(R.layout.activity_three_digits);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new DispatchListener(28));
        adCard = findViewById(R.id.ad_card);
        adCard.setVisibility(View.GONE);
        bannerView = findViewById(R.id.banner_view_result);
        BannerAdHelper.setupBannerAndCard(bannerView, adCard, this);
        bannerView.setManager(CasAI.manager);

        TextView drawName = findViewById(R.id.draw_name);
        TextView actualDate = findViewById(R.id.drawActualDate);
        resultDigit1 = findViewById(R.id.resultDigit1);
        resultDigit2 = findViewById(R.id.resultDigit2);
        resultDigit3 = findViewById(R.id.resultDigit3);
        resultDigit4 = findViewById(R.id.resultDigit4);
        resultDigit5 = findViewById(R.id.resultDigit5);
        resultDigit6 = findViewById(R.id.resultDigit6);
        resultDigit7 = findViewById(R.id.resultDigit7);
        resultDigit8 = findViewById(R.id.resultDigit8);
        resultDigit9 = findViewById(R.id.resultDigit9);

        resultDigit10 = findViewById(R.id.resultDigit10);
        resultDigit11 = findViewById(R.id.resultDigit11);
        resultDigit12 = findViewById(R.id.resultDigit12);
        labelText = findViewById(R.id.labelText);
        titleText = findViewById(R.id.titleText);
        ImageView drawImage = findViewById(R.id.draw_image);
        ScrollView scrollView = findViewById(R.id.scrollView);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        // Kept hidden until the results have loaded
        scrollView.setVisibility(ScrollView.INVISIBLE);
        ActivityWindowHelper.configure(this);

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // The listeners are added last, after every field has been looked up, so callbacks that
        // receive this activity find its views already set.
        database.getReference("digits").addValueEventListener(new UiCallbackAdapter(this, drawName, progressBar, scrollView));
        database.getReference("news").addValueEventListener(new news.NewsListener(this, false, actualDate, drawImage, 0));
    }


    /**
     * Whole-text match ignoring case, e.g. text "abc" with str "ABC" turns the whole view yellow;
     * str must not be null, since the comparison is called on it, and a mismatch leaves the colour
     * unchanged.
     */
    public static void highlightIfEqual(TextView textView, String str) {
        if (str.equalsIgnoreCase(textView.getText().toString())) {
            textView.setTextColor(Color.YELLOW);
        }
    }

    // Colours the last two characters when they match the given digits
    public static void highlightMatchingSuffix(TextView textView, String suffix) {
        if (suffix.equalsIgnoreCase(BannerAdHelper.lastTwo(textView.getText().toString()))) {
            String fullText = textView.getText().toString();
            SpannableString spannable = new SpannableString(fullText);
            // For the text "4827" the span runs from 2 to 4 and colours "27"; text shorter than
            // two characters would make startIndex negative, which setSpan rejects.
            int startIndex = fullText.length() - 2;
            int endIndex = fullText.length();
            spannable.setSpan(new ForegroundColorSpan(Color.YELLOW), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Setting the spannable keeps the same characters and colours only their tail, whereas
            // highlightIfEqual recolours the whole view.
            textView.setText(spannable);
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

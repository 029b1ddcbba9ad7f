/*
 * Sets up a history screen by looking up 27 result text views, three header views, a progress bar
 * and a back button. The result views are gathered in numeric order into an unmodifiable list that
 * other code can iterate. The static helpers turn a view yellow when its text matches a value, in
 * one of three ways: by containment, by the last two characters, or by whole-text equality.
 * Firestore and a Calendar are obtained once in onCreate and held in fields, and the banner view
 * is released in onDestroy.
 */
package com.kl.bestklguessing.activity.kerala;

import app.clicks.BaseResultActivity;
import app.clicks.ClickDispatcher;

import window.ActivityWindowHelper;

import app.lottery.tasks.DispatchListener;

import app.remoteconfig.BannerAdHelper;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.kl.bestklguessing.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GuessingHistory extends BaseResultActivity {
    public static final int NO_VALUE = 0;
    public TextView resultHeader, historyHeader, footerText;
    public TextView resultView1,resultView2,resultView3,resultView4,resultView5,resultView6,resultView7,resultView8,resultView9,resultView10,resultView11,resultView12,resultView13,resultView14,resultView15,resultView16,resultView17,resultView18,resultView19,resultView20,resultView21,resultView22,resultView23,resultView24,resultView25,resultView26,resultView27;

    public boolean isLoading = false;
    public TextView headerView1,headerView2,headerView3;
    public ProgressBar progressBar;
    public CardView historyCard;
    public CardView adCard;
    public CASBannerView bannerView;
    public ScrollView scrollView;
    /**
     * Holds resultView1 to resultView27 in numeric order, whatever order the fields were assigned
     * in.
     */
    public List<TextView> resultViews;

    /**
     * Same rule as Board.highlightIfMatch. With text "AB 123", a view showing "123" turns yellow.
     * An empty text never matches, while an empty view matches any non-empty text.
     */
    public static void highlightPartial(TextView view, String text) {
        if (!text.isEmpty() && text.contains(view.getText())) {
            view.setTextColor(Color.YELLOW);
        }
    }

    // Colours the last two characters when they match the given value
    public static void highlightLastTwoDigits(TextView view, String digits) {
        // Compares digits, ignoring case, with what BannerAdHelper.lastTwo returns for the view's
        // current text.
        if (digits.equalsIgnoreCase(BannerAdHelper.lastTwo(view.getText().toString()))) {
            String text = view.getText().toString();
            SpannableString spannable = new SpannableString(text);
            // Only the last two characters get the span. For "AB 123456" (9 characters) the span
            // covers indexes 7 to 9, so "56" turns yellow while the rest keeps the view's own
            // colour.
            int start = text.length() - 2;
            int end = text.length();
            spannable.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The spannable replaces the view's text, so a later call reads the spanned string,
            // whose toString still gives the same characters.
            view.setText(spannable);
        }
    }

    /**
     * Unlike highlightPartial, this needs the whole text to be equal, ignoring case, and an
     * empty text can match an empty view.
     */
    public static void highlightExact(TextView view, String text) {
        if (text.equalsIgnoreCase(view.getText().toString())) {
            view.setTextColor(Color.YELLOW);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setActionBarTitle(getString(R.string.my_history));
        setContentView(R.layout.guesshistory);

        // Apply window insets
        View rootView = findViewById(R.id.container);
        DispatchListener insetsListener = new DispatchListener(22);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);

        ActivityWindowHelper.configure(this);
        firestore = FirebaseFirestore.getInstance();

        resultView1 = findViewById(R.id.result_view1);
        resultView2 = findViewById(R.id.result_view2);
        resultView3 = findViewById(R.id.result_view3);
        resultView4 = findViewById(R.id.result_view4);
        resultView5 = findViewById(R.id.result_view5);
        resultView6 = findViewById(R.id.result_view6);
        resultView7 = findViewById(R.id.result_view7);
        resultView8 = findViewById(R.id.result_view8);
        resultView9 = findViewById(R.id.result_view9);
        resultView10 = findViewById(R.id.result_view10);
        resultView11 = findViewById(R.id.result_view11);
        resultView12 = findViewById(R.id.result_view12);
        resultView13 = findViewById(R.id.result_view13);
        resultView14 = findViewById(R.id.result_view14);
        resultView15 = findViewById(R.id.result_view15);
        resultView16 = findViewById(R.id.result_view16);
        resultView17 = findViewById(R.id.result_view17);
        resultView18 = findViewById(R.id.result_view18);
        resultView19 = findViewById(R.id.result_view19);
        resultView20 = findViewById(R.id.result_view20);
        resultView21 = findViewById(R.id.result_view21);
        resultView22 = findViewById(R.id.result_view22);
        resultView23 = findViewById(R.id.result_view23);
        // Fields are assigned here in any order; the array below fixes the numeric order of the
        // list.
        resultView26 = findViewById(R.id.result_view26);
        resultView27 = findViewById(R.id.result_view27);
        resultView24 = findViewById(R.id.result_view24);
        resultView25 = findViewById(R.id.result_view25);
        resultHeader = findViewById(R.id.result_header);
        historyHeader = findViewById(R.id.machine_number_text);
        headerView1 = findViewById(R.id.header_view1);
        // Marquee-ellipsized text scrolls only while its view is selected, so each header is
        // marked selected.
        headerView1.setSelected(true);
        headerView2 = findViewById(R.id.header_view2);
        headerView2.setSelected(true);
        headerView3 = findViewById(R.id.header_view3);
        headerView3.setSelected(true);

        historyCard = findViewById(R.id.card_group_history);

        adCard = findViewById(R.id.ad_card);
        adCard.setVisibility(View.GONE);

        bannerView = findViewById(R.id.bannerAd);
        footerText = findViewById(R.id.footer_text);
        // Reset on every creation, so a recreated screen does not start in the loading state.
        isLoading = false;
        TextView[] views = {resultView1, resultView2, resultView3, resultView4, resultView5, resultView6, resultView7,
                resultView8, resultView9, resultView10, resultView11, resultView12, resultView13, resultView14,
                resultView15, resultView16, resultView17, resultView18, resultView19, resultView20, resultView21,
                resultView22, resultView23, resultView24, resultView25, resultView26, resultView27};
        ArrayList<TextView> list = new ArrayList<>(27);
        // requireNonNull throws as soon as any of the 27 views is missing from the layout, before
        // the list is built.
        for (int i = 0; i < 27; i++) {
            TextView view = views[i];
            Objects.requireNonNull(view);
            list.add(view);
        }
        // The wrapper makes add and remove throw, so other code can read the 27 views but cannot
        // change which views are in the list.
        resultViews = Collections.unmodifiableList(list);
        scrollView = findViewById(R.id.guess_history_scrollView);
        // Holds the moment the screen was created; nothing in this class refreshes it.
        calendar = Calendar.getInstance();
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new ClickDispatcher(this, 4));
        progressBar = findViewById(R.id.progress_bar);
    }


    @Override
    public final void onDestroy() {
        // The banner is released before super.onDestroy runs.
        if (bannerView != null) {bannerView.destroy();}super.onDestroy();
    }
    /**
     * Assigned in onCreate even though they are declared after the methods.
     */
    public FirebaseFirestore firestore;
    public Calendar calendar;
    public Button backButton;

}

/*
 * Shows a board of values read from the Realtime Database "board" path, plus a news line read once
 * from "news". The result row stays behind an action button until it is unlocked. onCreate wires
 * the views, the banner and the listeners, and hides the scroll view and news icon so that the
 * callbacks receiving them decide when content appears. saveUnlockState reveals the row through
 * showResultRow and records one per-board flag in the "all_board" preferences, while checkbox
 * likes live in the separate "LIKES" file. onPause and onDestroy share the cleanup of the progress
 * dialog and of the handler's pending work.
 */
package com.kl.bestklguessing.activity.kerala;

import app.clicks.BaseResultActivity;
import app.clicks.ClickDispatcher;

import window.ActivityWindowHelper;

import app.lottery.tasks.DispatchListener;

import app.guessing.DataLoadCallback;
import app.guessing.CheckedChangeListener;

import news.NewsListener;

import app.remoteconfig.BannerAdHelper;
import app.remoteconfig.PendingQueue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.firebase.database.FirebaseDatabase;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import analytics.AnalyticsSetup;

public class Board extends BaseResultActivity {
    public static final int NO_VALUE = 0;
    /**
     * Dismissed on pause or destroy only while dialogShowing is true, so any code that shows this
     * dialog must also set that flag.
     */
    public Dialog progressDialog;
    public boolean dialogShowing = false;
    public Button actionButton;
    public String boardId;
    public TableRow resultRow;
    /**
     * Two separate files. allBoardPrefs holds the unlock flag and is cleared on every save, while
     * likesPrefs holds checkbox states that those clears never touch.
     */
    public SharedPreferences allBoardPrefs, likesPrefs;
    public CheckBox optionCheckBox1,optionCheckBox2,optionCheckBox3,optionCheckBox4,optionCheckBox5,optionCheckBox6,optionCheckBox7,optionCheckBox8,optionCheckBox9,optionCheckBox10,optionCheckBox11;

    public CASBannerView bannerView;
    public TextView headerText;
    public CardView adCard;
    public ExecutorService executor;
    /**
     * On pause and destroy its callbacks are removed and the field is set to null, so code that
     * uses it after a pause needs a new handler.
     */
    public Handler handler;
    public FirebaseDatabase database;
    public PendingQueue remoteConfig;
    /** Unlock-time check views: the header note, the locked result row and the unlock button. */
    public View loadingView, contentView, waitingView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.board));
        EdgeToEdge.enable(this);
        BannerAdHelper.disableScreenshot(this);
        setContentView(R.layout.activity_board);

        // Apply window insets
        View rootView = findViewById(R.id.board_container);
        DispatchListener insetsListener = new DispatchListener(21);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);

        likesPrefs = getSharedPreferences("LIKES", MODE_PRIVATE);

        headerText = findViewById(R.id.board_header);

        remoteConfig = PendingQueue.getInstance();
        resultRow = findViewById(R.id.result_row);
        actionButton = findViewById(R.id.action_button);
        // These aliases are the very objects headerText, resultRow and actionButton, so hiding
        // loadingView hides the header text itself.
        loadingView = headerText;
        contentView = resultRow;
        waitingView = actionButton;
        allBoardPrefs = getSharedPreferences("all_board", MODE_PRIVATE);

        adCard = findViewById(R.id.ad_card);
        // Starts gone; setupBannerAndCard receives this card together with the banner.
        adCard.setVisibility(View.GONE);

        bannerView = findViewById(R.id.bannerAd);
        actionButton.setOnClickListener(new ClickDispatcher(this, 3));
        BannerAdHelper.setupBannerAndCard(bannerView, adCard, this);
        bannerView.setManager(CasAI.manager);

        TextView boardText1 = findViewById(R.id.board_text1);
        TextView boardNews = findViewById(R.id.txtnews);
        TextView boardText2 = findViewById(R.id.result_view1);
        TextView boardText3 = findViewById(R.id.result_view2);
        TextView boardText4 = findViewById(R.id.result_view3);
        TextView boardText5 = findViewById(R.id.result_view4);
        TextView boardText6 = findViewById(R.id.result_view5);
        TextView boardText7 = findViewById(R.id.result_view6);
        TextView boardText8 = findViewById(R.id.result_view7);
        TextView boardText9 = findViewById(R.id.result_view8);
        TextView boardText10 = findViewById(R.id.result_view9);

        TextView titleText1 = findViewById(R.id.result_view10);
        TextView titleText2 = findViewById(R.id.result_view11);
        ScrollView boardScrollView = findViewById(R.id.board_scrollView);
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        // The scroll view and the news icon are handed to the database callbacks below, and
        // nothing else in this class makes them visible again.
        boardScrollView.setVisibility(View.INVISIBLE);
        ImageView newsIcon = findViewById(R.id.news_icon);
        newsIcon.setVisibility(View.INVISIBLE);
        ActivityWindowHelper.configure(this);
        database = FirebaseDatabase.getInstance();
        // A value listener stays registered and fires again on each change under "board", whereas
        // the news below is read only once.
        database.getReference("board")
                .addValueEventListener(new DataLoadCallback(this, boardText1, boardText2, boardText3, boardText4, boardText5, boardText6, boardText7, boardText8, boardText9, boardText10, titleText1, titleText2, progressBar, boardScrollView));
        database.getReference("news")
                .addListenerForSingleValueEvent(new NewsListener(this, false, boardNews, newsIcon,5));
        // Analytics start only when the remote flag is on. Any exception here is logged and
        // dropped, so onCreate still finishes.
        try{
            if (PendingQueue.getInstance().getBoolean("is_reward_ad_firebase_event_enabled")){
                AnalyticsSetup.init(this);
            }}
        catch (Exception e){Log.i("Board","Error in initAnalytics");}
    }

    /**
     * The button is set to GONE rather than INVISIBLE, so it stops taking layout space once the
     * row is shown.
     */
    public final void showResultRow() {
        resultRow.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.GONE);
    }

    /** The board may be shown: the header note goes away and the full result row is revealed. */
    public final void loadResults() {
        loadingView.setVisibility(View.GONE);
        showResultRow();
    }

    public final void bindCheckBox(CheckBox checkBox, final String key) {
        checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this,   checkBox,  key));
    }

    /**
     * A key that was never saved reads as false, so a box with no stored state shows unchecked.
     */
    public static void restoreChecked(Board board, CheckBox checkBox, String key) {
        checkBox.setChecked(board.likesPrefs.getBoolean(key, false));
    }

    /**
     * The row is shown whatever the value of unlocked. clear() first removes every key in the
     * file, so after unlocking board B an earlier flag for board A is gone and only the flag for B
     * remains. apply() writes in the background.
     */
    public static void saveUnlockState(Board board, boolean unlocked) {
        board.showResultRow();
        SharedPreferences.Editor editor = board.allBoardPrefs.edit();
        editor.clear();
        editor.putBoolean("is_all_board_unlocked_" + board.boardId, unlocked);
        editor.apply();
        BannerAdHelper.logRewardEvent(unlocked, board);
    }

    /**
     * The view turns yellow when its text occurs inside text: with text "12 34 56", a view showing
     * "34" is highlighted. An empty text never matches, but an empty view matches any non-empty
     * text, since every string contains "". The colour is never reset here.
     */
    public static void highlightIfMatch(TextView view, String text) {
        if (!text.isEmpty() && text.contains(view.getText())) {
            view.setTextColor(Color.YELLOW);
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed outside the try, so a failure in the cleanup below cannot skip
        // it.
        if (bannerView != null) bannerView.destroy();
        try {
            // shutdown() accepts no new tasks but lets queued ones run.
            if (executor != null && !executor.isShutdown()) executor.shutdown();
            if (dialogShowing && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                dialogShowing = false;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception e) {
            Log.i("BOARD", Objects.requireNonNull(e.getLocalizedMessage()));
        }
        // super runs last, after this activity's own resources are released.
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (dialogShowing && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            dialogShowing = false;
        }
        // Pending handler work is dropped on every pause, so delayed callbacks do not run while
        // the screen is in the background.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}

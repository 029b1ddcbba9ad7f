/*
 * Shows a draw result screen that stays hidden behind a progress bar until the "digits" node of
 * the Firebase Realtime Database reports, with a banner ad above and a locked board that the
 * unlock button can open. onCreate wires the views, the ad and both listeners. loadResults and
 * setAllBoardUnlocked both end in showBoardRow, which swaps the unlock button for the board row.
 * The unlock state is written to the private "box" preferences under a key built from boxId.
 * onPause and onDestroy both close an open dialog and interrupt a live worker thread, so whichever
 * runs first does the work and the other skips it.
 */
package com.kl.bestklguessing.activity.kerala;

import app.clicks.BaseResultActivity;

import app.clicks.ClickDispatcher;

import app.lottery.tasks.DispatchListener;

import window.ActivityWindowHelper;

import app.remoteconfig.BannerAdHelper;

import app.image.GuessDataListener;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

public class KlBox extends BaseResultActivity {

    public TextView resultText2;
    public TextView resultText1;
    /**
     * Suffix of the preferences key in setAllBoardUnlocked, e.g. boxId "7" gives the key
     * "is_all_board_unlocked_7".
     */
    public String boxId;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Background thread, if any; onPause and onDestroy interrupt it while it is alive and then
     * drop the reference.
     */
    public Thread worker;
    public TableRow boardRow;
    public Button unlockButton;
    public Dialog dialog;
    /**
     * Both cleanup methods check this flag, together with a non-null dialog that is still showing,
     * before dismissing.
     */
    public boolean dialogShowing = false;
    public SharedPreferences prefs;
    public TextView statusText;
    public CASBannerView bannerView;
    public CardView adCard;
    /** Unlock-time check views: the check message, the locked board row and the unlock button. */
    public View loadingView, contentView, waitingView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.drawResultTitle));
        EdgeToEdge.enable(this);
        BannerAdHelper.disableScreenshot(this);
        setContentView(R.layout.activity_kl_box);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new DispatchListener(26));
        adCard = findViewById(R.id.ad_card);
        adCard.setVisibility(View.GONE);
        bannerView = findViewById(R.id.banner_view_result);
        BannerAdHelper.setupBannerAndCard(bannerView, adCard, this);
        bannerView.setManager(CasAI.manager);

        TextView drawName = findViewById(R.id.draw_name);
        resultText1 = findViewById(R.id.resultText1);
        resultText2 = findViewById(R.id.resultText2);
        ScrollView scrollView = findViewById(R.id.scrollView);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        // Kept hidden until the results have loaded
        scrollView.setVisibility(ScrollView.INVISIBLE);
        ActivityWindowHelper.configure(this);

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        this.prefs = getSharedPreferences("box", MODE_PRIVATE);
        this.statusText = (TextView) findViewById(R.id.statusText);
        this.boardRow = (TableRow) findViewById(R.id.boardRow);
        this.unlockButton = (Button) findViewById(R.id.unlockButton);
        unlockButton.setOnClickListener(new ClickDispatcher(this, 5));
        // The three aliases point at the same views as the fields above, so loadResults hides the
        // message through loadingView while showBoardRow works on the original fields.
        loadingView = statusText;
        contentView = boardRow;
        waitingView = unlockButton;


        database.getReference("digits").addValueEventListener(new GuessDataListener(this, drawName, progressBar, scrollView, 4));
    }

    /** The board may be shown: the check message goes away and the board row replaces the unlock button. */
    public final void loadResults() {
        loadingView.setVisibility(View.GONE);
        showBoardRow();
    }

    public final void showBoardRow() {
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.boardRow.setVisibility(0);
        this.unlockButton.setVisibility(8);
    }


    public final void setAllBoardUnlocked(boolean isUnlocked) {
        showBoardRow();
        SharedPreferences.Editor editor = this.prefs.edit();
        // Clearing first leaves the "box" file holding only this one flag, so the record for any
        // earlier boxId is removed.
        editor.clear();
        editor.putBoolean("is_all_board_unlocked_" + this.boxId, isUnlocked);
        editor.apply();
        BannerAdHelper.logRewardEvent(isUnlocked, this);
    }

    @Override
    public final void onDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
        }
        // The flag is reset after dismissing, so when onDestroy follows onPause it finds nothing
        // left to dismiss.
        if (this.dialogShowing && this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialogShowing = false;
        }
        if (this.worker != null && this.worker.isAlive()) {
            this.worker.interrupt();
            // Nulled so that the later of onPause and onDestroy finds no worker and does not
            // interrupt it a second time.
            this.worker = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.dialogShowing && this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialogShowing = false;
        }
        if (this.worker != null && this.worker.isAlive()) {
            this.worker.interrupt();
            this.worker = null;
        }
    }
}

/*
 * Acts as the hub for today's Kerala lottery. onCreate labels the screen with today's date, reads
 * per-day "already fetched" flags from two preference files, and starts background fetches of the
 * result and machine number from the Firestore collection "klresultandmachine" on a cached thread
 * pool. The result views show a fetching message until those tasks fill them, and
 * setMachineNumberOrResult builds the single-document query and hands its outcome to
 * ResultListener. Buttons route through LotteryButtonListener by code, and the open methods pass
 * resultValue and currentDate on. loadWithAd picks the result or history target and either unlocks
 * at once or waits for an ad on a separate thread.
 */
package com.kl.bestklguessing.activity.kerala;

import app.dispatch.DispatchTask;

import app.clicks.BaseResultActivity;

import window.ActivityWindowHelper;

import results.ResultListener;

import app.lottery.tasks.DispatchListener;

import app.dear.ui.RewardListener;

import app.guessing.AdWaitRunnable;
import app.guessing.UnlockRunnable;
import app.guessing.LotteryFetchRunnable;
import app.guessing.LotteryButtonListener;

import app.tasks.SwitchRunnable;

import app.remoteconfig.BannerAdHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class KeralaLottery extends BaseResultActivity {
    public static final int NO_VALUE = 0;
    /**
     * Allows two optional letters with optional spaces, then one or more digits to the end. "AB
     * 123456" and "123456" match; "ABC123" and "AB" do not.
     */
    public final Pattern lotteryNumberPattern = Pattern.compile("^([A-Za-z]{2}\\s*)?\\d+$");
    /**
     * Read from preferences keyed by currentDate with a default of false, so each new day starts
     * with both flags false.
     */
    public boolean machineFetched,  historyFetched;
    public String currentDate;
    public CASBannerView bannerView;
    public TextView resultLabel, machineHeader, resultText, historyLabel, headerView1,headerView2,headerView3;
    public TableRow firstRow, secondRow, thirdRow;
    public Button refreshButton, viewButton;
    public Dialog loadingDialog;
    /**
     * Stays null until something assigns it, and is passed unchanged to Board, KlBox and
     * ThreeDigits.
     */
    public String resultValue;
    /**
     * The pause path dismisses the dialog only when this flag is set, so code that shows
     * loadingDialog must also set it.
     */
    public boolean dialogShowing = false;
    public TableLayout historyTable;
    /**
     * Created with the activity and shut down in onDestroy; after that, any further execute call
     * throws RejectedExecutionException.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public SharedPreferences machinePrefs, historyPrefs;
    /** Detail rows of today's result (agency, location, agent), shown once a valid value arrives. */
    public View agencyNoRow, locationRow, agentRow;
    public TextView agencyNoText, locationText, agentText, titleText;
    /** An unverified title is shown only when it names the lottery. */
    public final String titleKeyword = "Kerala";

   
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.board));
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_kerala_lottery);

        // Apply window insets
        View rootView = findViewById(R.id.container);
        DispatchListener insetsListener = new DispatchListener(24);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
    
        headerView1 = findViewById(R.id.header_view1);
        headerView1.setSelected(true);
    
        headerView2 = findViewById(R.id.header_view2);
        headerView2.setSelected(true);
    
        headerView3 = findViewById(R.id.header_view3);
        headerView3.setSelected(true);
    
        // Initialize table rows
        firstRow = findViewById(R.id.first_row);
        secondRow = findViewById(R.id.second_row);
        thirdRow = findViewById(R.id.third_row);
        
        machineHeader = findViewById(R.id.machine_header);
        
        historyTable = findViewById(R.id.history_table);
        historyLabel = findViewById(R.id.history_table_label);
        viewButton = findViewById(R.id.view_button);
        // This dd-MM-yyyy string is the key for the per-day fetched flags and the text of the
        // labels; queries use the yyyy-MM-dd form below. Both use Locale.ENGLISH, so their
        // digits stay ASCII whatever the device locale is.
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
        // Initialize other variables
        refreshButton = findViewById(R.id.refresh_btn);
    
        // Consolidate UI setup
        ActivityWindowHelper.configure(this);
        CardView adCard = findViewById(R.id.ad_card_view);
        bannerView = findViewById(R.id.bannerAd);
        BannerAdHelper.setupBannerAndCard(bannerView, adCard, this);
        bannerView.setManager(CasAI.manager);
    
        viewButton.setOnClickListener(new LotteryButtonListener(this, 0));
    
        executor.execute(new LotteryFetchRunnable(this, 1));
    
        historyLabel.setText("History of the day ".concat(" ").concat(currentDate));
        // Both files use the dd-MM-yyyy date as the key, so flags from earlier days stay stored
        // but are not read here.
        machinePrefs = getSharedPreferences("machine_number", MODE_PRIVATE);
        machineFetched = machinePrefs.getBoolean(currentDate, false);

        historyPrefs = getSharedPreferences("history", MODE_PRIVATE);
        historyFetched = historyPrefs.getBoolean(currentDate, false);

        refreshButton.setOnClickListener(new LotteryButtonListener(this, 1));
       
        String formattedCurrentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        resultLabel = findViewById(R.id.result_header);
        resultLabel.setText("Result - ".concat(currentDate));
        TextView machineNumberHeader = findViewById(R.id.machine_number_header);
        machineNumberHeader.setText("Machine Number - ".concat(currentDate));
        ActivityWindowHelper.configure(this);
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        resultText = findViewById(R.id.result_text);
        agencyNoRow = findViewById(R.id.agency_no_row);
        agencyNoText = findViewById(R.id.agency_no_text);
        locationRow = findViewById(R.id.location_row);
        locationText = findViewById(R.id.location_text);
        agentRow = findViewById(R.id.agent_row);
        agentText = findViewById(R.id.agent_text);
        titleText = findViewById(R.id.title_text);
        // The placeholder shows until the task below fills the view.
        resultText.setText(getString(R.string._fetching_status));
        // The result fetch uses the yyyy-MM-dd date; the machine number fetch below uses the same
        // date with its own text view.
        executor.execute(new DispatchTask(3, this, db, formattedCurrentDate));

    
        TextView machineNumberText = findViewById(R.id.machine_number_text);
        machineNumberText.setText(getString(R.string._fetching_status));
        executor.execute(new SwitchRunnable(this, db, formattedCurrentDate, machineNumberText, 1));
        Button guessHistoryButton = findViewById(R.id.guess_history_button);
        guessHistoryButton.setOnClickListener(new LotteryButtonListener(this, 2));
    
        Button enterResultButton = findViewById(R.id.enter_result_button);
        enterResultButton.setOnClickListener(new LotteryButtonListener(this, 3));
       
        Button klNumbersButton = findViewById(R.id.kl_numbers_button);
        klNumbersButton.setOnClickListener(new LotteryButtonListener(this, 4));
    
        Button klMapButton = findViewById(R.id.kl_map_button);
        klMapButton.setOnClickListener(new LotteryButtonListener(this, 5));
    
        Button boxButton = findViewById(R.id.kl_box_button);
        boxButton.setOnClickListener(new LotteryButtonListener(this, 6));
        Button digitsButton = findViewById(R.id.three_four_digits_button);
        digitsButton.setOnClickListener(new LotteryButtonListener(this, 7));
        
    }
    public final void setMachineNumberOrResult(FirebaseFirestore db, String formattedCurrentDate, TextView textView, String documentId, Activity activity) {
        // These checks let a late background call return without touching a closing screen; a null
        // view also aborts, with a log entry.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w("ActivityError", "Activity is null, finishing, or destroyed. Aborting setMachineNumberOrResult.");
            return;
        }
        if (textView == null) {
            Log.e("UIError", "textView is null, aborting setMachineNumberOrResult.");
            return;
        }
        // Filters to the given date, orders by the field named in documentId and keeps at most one
        // document. Firestore's orderBy also leaves out documents that lack that field.
        db.collection("klresultandmachine").whereEqualTo("date", formattedCurrentDate).orderBy(documentId).limit(1L)
                .get()
                .addOnCompleteListener(new ResultListener(this, activity, documentId, textView));
    }

    /**
     * Sends the same extras as openKlBox and openThreeDigits: "result" and "date", in dd-MM-yyyy
     * form.
     */
    public final void openBoard(){
        Intent resultIntent = new Intent(this, Board.class);
        resultIntent.putExtra("result",resultValue);
        resultIntent.putExtra("date",currentDate);
        startActivity(resultIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left );
    }

    public final void openKlBox(){
        Intent resultIntent = new Intent(this, KlBox.class);
        resultIntent.putExtra("result",resultValue);
        resultIntent.putExtra("date",currentDate);
        startActivity(resultIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left );
    }

    public final void openThreeDigits(){
        Intent resultIntent = new Intent(this, ThreeDigits.class);
        resultIntent.putExtra("result",resultValue);
        resultIntent.putExtra("date",currentDate);
        startActivity(resultIntent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left );
    }

    /**
     * Each call builds a new non-cancelable dialog and replaces any earlier reference in
     * loadingDialog.
     */
    public static void loadWithAd(KeralaLottery lottery, boolean isResult) {
        try {

            lottery.loadingDialog = new Dialog(lottery);
            lottery.loadingDialog.setContentView(R.layout.dialog_loading_overlay);
            lottery.loadingDialog.setCancelable(false);
            lottery.runOnUiThread(new LotteryFetchRunnable(lottery, 3));
            // When isResult is true, the code pairs resultText, refreshButton and machinePrefs;
            // when false, it pairs historyTable, viewButton and historyPrefs. Both targets also
            // get currentDate.
            final RewardListener adTarget = isResult ? new RewardListener( lottery.resultText,lottery.refreshButton, lottery.machinePrefs, lottery.currentDate) : new RewardListener(lottery.historyTable, lottery.viewButton, lottery.historyPrefs, lottery.currentDate);
            final View tv1 = isResult ? lottery.resultText : lottery.historyTable;
            final Button b1 = isResult ? lottery.refreshButton : lottery.viewButton;
            // A ready ad goes straight to UnlockRunnable on the UI thread; otherwise a new thread
            // receives the start time together with the target, the view and the button.
            if (CasAI.manager.isReady())
                lottery.runOnUiThread(new UnlockRunnable(lottery,adTarget , 0));
            else {
                final long startTime = System.currentTimeMillis();
                new Thread(new AdWaitRunnable(lottery,  startTime, adTarget, tv1,b1 , 0)).start();
            }
        } catch (Exception e1) {
            Toast.makeText(lottery, "An error occurred while loading the ad, please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy() {
        // The field is final and set at construction, so shutdown runs here and running fetches
        // may still finish.
        if (executor != null) {
            executor.shutdown();
        }
        if (bannerView != null) {
            bannerView.destroy();}
        try {
            // Unlike onPause, this dismisses the dialog whenever it is showing, without checking
            // dialogShowing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                dialogShowing = false;
            }
        } catch (Exception e) {
            Log.i("KeralaLottery", Objects.requireNonNull(e.getMessage()));
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // On pause, only a dialog flagged by dialogShowing is dismissed.
        if (dialogShowing && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            dialogShowing = false;
        }
    }
}

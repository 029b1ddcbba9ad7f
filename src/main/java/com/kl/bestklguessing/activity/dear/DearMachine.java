/*
 * Shows today's three Dear machine numbers, each slot (12pm, 5pm, 7pm) pairing a button with a
 * text view. onCreate fills the views with placeholders and starts one Firestore query per slot,
 * and MachineResultListener applies each result to that slot's button and view. Each button also
 * gets a DearMachineClickListener. saveSelection reveals a slot's text, hides its button and
 * records the reveal in the "machine_number" preferences, keeping only today's keys. onPause and
 * onDestroy dismiss a showing dialog and drop all pending handler messages.
 */
package com.kl.bestklguessing.activity.dear;

import app.clicks.BaseResultActivity;

import window.ActivityWindowHelper;

import machine.MachineResultListener;

import app.remoteconfig.BannerAdHelper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import listeners.DearMachineClickListener;

import app.ads.AdaptiveBanner;

public class DearMachine extends BaseResultActivity {

    /**
     * Accepts up to two letters with optional spaces, then only digits to the end, so "AB 123" and
     * "4567" match but "A 123" does not.
     */
    public final Pattern machinePattern = Pattern.compile("^([A-Za-z]{2}\\s*)?\\d+$");
    public SharedPreferences preferences;
    /**
     * Today as dd-MM-yyyy, used in the header and as the prefix of every saved reveal key.
     */
    public String today;
    public CASBannerView bannerView;
    public Dialog dialog;
    public Handler handler;
    public boolean dialogShowing = false;
    public static final int INITIAL_VALUE = 0;
    /** Seconds the reveal waits for a rewarded ad before revealing without one. */
    public static int counterValue = 30;


    /**
     * The date is in yyyy-MM-dd form, unlike the dd-MM-yyyy today field. It filters "dearmc" by
     * that date, orders by the slot field and takes at most one document.
     */
    public final void queryResult(FirebaseFirestore db, String date, TextView textView, String slot, Button button) {
        db.collection("dearmc")
                .whereEqualTo("date", date)
                .orderBy(slot)
                .limit(1L)
                .get().addOnCompleteListener(new MachineResultListener(button, textView, this, slot));

    }

    /**
     * Static, so a listener can call it with the activity passed in; dear.preferences and
     * dear.today must already be set by onCreate.
     */
    public static void saveSelection(Button button, TextView textView, DearMachine dear, String time) {
        textView.setVisibility(View.VISIBLE);
        button.setVisibility(View.GONE);

        // The "-" default differs from any formatted date, so the first call on an empty store
        // takes the clearing branch.
        String tag = dear.preferences.getString("today", "-");
        SharedPreferences.Editor editor = dear.preferences.edit();

        editor.putString("today", dear.today);
        // A change of day wipes all earlier reveal keys; Editor.clear is applied before the puts
        // when the edit is written, so the "today" entry survives either way.
        if (!tag.equalsIgnoreCase(dear.today)) {
            editor.clear();
            editor.putString("today", dear.today);
        }

        // The key is the date followed by the slot, such as "<today>12pm", and apply writes it in
        // the background.
        editor.putBoolean(dear.today + time, true);
        editor.apply();
    }







    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle("Dear Machine Number");
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_machine);

        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        TextView firstPrize = findViewById(R.id.first_prize);
        TextView secondPrize = findViewById(R.id.second_prize);
        TextView thirdPrize = findViewById(R.id.third_prize);
        firstPrize.setText(getString(R.string.xx_xx_xx_xx));
        secondPrize.setText(getString(R.string.xx_xx_xx_xx));
        // These placeholders stay until a query result replaces them.
        thirdPrize.setText(getString(R.string.xx_xx_xx_xx));
        ActivityWindowHelper.configure(this);
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // The query date uses yyyy-MM-dd with English digits, while today below uses dd-MM-yyyy in
        // the device locale, so the two strings are not interchangeable.
        String currentDate = dateFormat.format(new Date());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        today = dateFormat2.format(new Date());

        TextView header = findViewById(R.id.header);
        header.setText("Dear Machine number - "+today);


        preferences = getSharedPreferences("machine_number", MODE_PRIVATE);
        // Buttons
        Button button12pm = findViewById(R.id.button_12pm);
        Button button5pm = findViewById(R.id.button_5pm);
        Button button7pm = findViewById(R.id.button_7pm);


        // The slot string is both the field the query orders by and the suffix of the saved reveal
        // key.
        queryResult(db, currentDate, firstPrize, "12pm", button12pm);
        queryResult(db, currentDate, secondPrize, "5pm", button5pm);
        queryResult(db, currentDate, thirdPrize, "7pm", button7pm);


        button12pm.setOnClickListener(new DearMachineClickListener(0, firstPrize,this, "12pm", button12pm));
        button5pm.setOnClickListener(new DearMachineClickListener(0, secondPrize,this, "5pm", button5pm));
        button7pm.setOnClickListener(new DearMachineClickListener(0, thirdPrize,this, "7pm", button7pm));

        bannerView = findViewById(R.id.banner_ad_view);
        // The size is set before setupBanner, and the ad manager is attached last.
        bannerView.setSize(AdaptiveBanner.bannerSize(this));
        BannerAdHelper.setupBanner(bannerView, this);
        bannerView.setManager(CasAI.manager);
    }


@Override
public final void onPause() {
    super.onPause();
    // Closing the dialog and clearing the handler on pause stops pending countdown work from
    // acting on a screen that is no longer in front.
    if (dialogShowing && dialog != null && dialog.isShowing()) {
        dialog.dismiss();
        dialogShowing = false;
    }
    if (handler != null) {
        // Passing null removes every callback and message on this handler, and clearing the field
        // lets onDestroy skip it.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }


}

@Override
public final void onDestroy() {
    if (bannerView != null) {
        bannerView.destroy();
    }
    // Repeats the pause cleanup; each step is guarded, so it does nothing when onPause has already
    // handled it.
    if (dialogShowing && dialog != null && dialog.isShowing()) {
        dialog.dismiss();
        dialogShowing = false;
    }
    if (handler != null) {
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }


    super.onDestroy();
}



}

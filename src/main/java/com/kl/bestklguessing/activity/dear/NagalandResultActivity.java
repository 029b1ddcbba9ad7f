/*
 * Shows Nagaland lottery result images from Firebase Storage for the date on the date button, plus
 * a separate "Dear super-7pm" image. The calendar field holds that date, and updateDateButton
 * writes it to the button as dd-MM-yyyy. NagalandClickListener handles the date button (index 0)
 * and the four draw buttons (1 to 4). loadResultImage builds a storage path from the calendar and
 * the given name, shows the progress bar and requests the file's metadata.
 */
package com.kl.bestklguessing.activity.dear;

import app.stream.TaskDispatcher;

import app.clicks.BaseResultActivity;

import window.ActivityWindowHelper;

import listeners.NagalandImageListener;
import listeners.NagalandClickListener;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.remoteconfig.BannerAdHelper;

import app.text.ResultTextHelper;

public class NagalandResultActivity extends BaseResultActivity {
    public FirebaseStorage storage;
    /**
     * Both loadResultImage and updateDateButton read this, so after a change the button must be
     * refreshed for the shown date to match the one loaded.
     */
    public Calendar calendar;
    public Button dateButton;
    public ProgressBar progressBar;
    public CASBannerView bannerView;
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle("Nagaland Lottery Result");
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_nagaland_result);

        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Find views
        CardView cardView = findViewById(R.id.cardView);
        bannerView = findViewById(R.id.banner_ad_view);
        BannerAdHelper.setupBannerAndCard(bannerView, cardView, this);
        bannerView.setManager(CasAI.manager);
        dateButton = findViewById(R.id.dateButton);
        Button btnMorning = findViewById(R.id.btnMorning);
        Button btnEvening = findViewById(R.id.btnEvening);
        Button btnDinner = findViewById(R.id.btnDinner);
        Button btnNight = findViewById(R.id.btnNight);
        progressBar = findViewById(R.id.progressBar);

        ActivityWindowHelper.configure(this);
        // Initialize storage instance
        storage = FirebaseStorage.getInstance();
        calendar = Calendar.getInstance();

        // Set current date on date button
        updateDateButton();

        // Set Date Picker
        dateButton.setOnClickListener(new NagalandClickListener(this, 0));

        // Set click listeners for each button
        btnMorning.setOnClickListener(new NagalandClickListener(this, 1));

        btnEvening.setOnClickListener(new NagalandClickListener(this, 2));

        btnDinner.setOnClickListener(new NagalandClickListener(this, 3));

        btnNight.setOnClickListener(new NagalandClickListener(this, 4));


    }



    /**
     * The name must match exactly, case included, to take the Dear branch; any other name uses the
     * Nagaland folder layout.
     */
    public final void loadResultImage(String resultToShow) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);

        String imagePath;
        // Shown before the request starts; this method does not hide it.
        progressBar.setVisibility(View.VISIBLE);
        if (resultToShow.contentEquals("Dear super-7pm")) {
            String file = "dear-result/";
            String year = String.valueOf(calendar.get(Calendar.YEAR));
            // Calendar.MONTH is zero-based, so 1 is added and the value padded, May becoming "05".
            // Locale.ENGLISH keeps the path's digits ASCII whatever the device locale is.
            String month = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.MONTH) + 1);
            String nameOfDay = new SimpleDateFormat("dd", Locale.ENGLISH).format(calendar.getTime());
            // For day 7 of month 5 this gives "dear-result/<year>/05/Dear super-7pm-07.jpg", with
            // a hyphen between the name and the day.
            imagePath =  file + year + "/" + month + "/" + resultToShow+"-"+nameOfDay + ".jpg";

        } else {
            // Day of the month as two digits, so 7 gives "07".
            String nameOfDay = dayFormat.format(calendar.getTime());
            String nameOfFile = resultToShow + nameOfDay;
            String fileName = nameOfFile + ".jpg";

            String folder = "nagaland-result/";
            String year = String.valueOf(calendar.get(Calendar.YEAR));
            String month = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.MONTH) + 1);

            // For name R on day 7 of month 5 this gives "nagaland-result/<year>/05/R/R07.jpg": the
            // name is both a folder and the file prefix, with no hyphen.
            imagePath = folder + year + "/" + month + "/" + resultToShow +"/"+ fileName;
        }

        Log.i("IMAGE-PATH", imagePath);
        // Only metadata is requested; getMetadata fails when no object exists at the path, so a
        // missing image reaches the failure listener and not the success one.
        StorageReference imageRef = storage.getReference().child(imagePath);
        // The success dispatcher receives the same reference, and failures go to
        // NagalandImageListener with index 1.
        imageRef.getMetadata().addOnSuccessListener(new TaskDispatcher(9, this, imageRef))
                .addOnFailureListener(new NagalandImageListener(this, 1));
    }

    // Update the Date Button
    public final void updateDateButton() {
        // A new formatter is made on each call, dd-MM-yyyy in the device locale, unlike the
        // English formats used for the storage paths.
        ResultTextHelper.showDate(calendar, new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()), dateButton);
    }


    @Override
    public final void onDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }

}

/*
 * Shows the Assam result for one date: the date button starts with today's date, and two buttons
 * are wired to ClickListener instances. loadResultImages builds three Firebase Storage paths from
 * the shared calendar and asks for each file's metadata. onImageLoaded counts finished lookups in
 * loadedCount and, on the third, posts TaskRunnable on the UI thread with the results map. loadPdf
 * builds one PDF path from the same calendar and hands both outcomes of the download-URL request
 * to PdfLoadListener.
 */
package com.kl.bestklguessing.activity.assam;

import app.sort.TaskRunnable;

import app.stream.WindowInsetsListener;

import app.clicks.BaseResultActivity;

import window.ActivityWindowHelper;

import app.assam.ClickListener;
import app.assam.ImageLoadFailureListener;
import app.assam.ImageLoadSuccessListener;
import app.assam.PdfLoadListener;

import app.remoteconfig.BannerAdHelper;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AssamResult extends BaseResultActivity {

  public Button dateButton;
  public FirebaseStorage storage;
  public Calendar calendar;

  /**
   * Completed lookups in the current batch; compared against 3 in onImageLoaded.
   */
  public int loadedCount = 0;
  public ProgressBar progressBar;
  public CASBannerView bannerView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


    EdgeToEdge.enable(this);

    setActionBarTitle(getString(R.string.assam));
    setContentView(R.layout.activity_assam_result);

    View mainLayout = findViewById(R.id.main);
    ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new WindowInsetsListener(28));

    CardView adContainer = findViewById(R.id.adContainer);

    bannerView = findViewById(R.id.ADMOB_ADAPTIVE_ALL_BANNER);
    BannerAdHelper.setupBannerAndCard(bannerView, adContainer, this);
    bannerView.setManager(CasAI.manager);

    dateButton = findViewById(R.id.button);
    Button pdfButton = findViewById(R.id.buttonPdf);
    progressBar = findViewById(R.id.progressBar);

    ActivityWindowHelper.configure(this);

    storage = FirebaseStorage.getInstance();

    calendar = Calendar.getInstance();
    // The label uses the device locale, while storage paths below use Locale.ENGLISH, so path
    // digits stay the same whatever the device language.
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    String formattedDate = sdf.format(calendar.getTime());
    dateButton.setText(formattedDate);

    // Paths are read from calendar only when a load runs, so they use whatever date calendar holds
    // at that moment.
    dateButton.setOnClickListener(new ClickListener(this, 0));
    pdfButton.setOnClickListener(new ClickListener(this, 1));

  }

  @Override
  public final void onDestroy() {
    // Release the banner before the base class tears the activity down.
    if (bannerView != null) {
      bannerView.destroy();
    }
    super.onDestroy();
  }

  public static final int DEFAULT_INDEX = 0;

  public final void loadResultImages() {
    try {
      HashMap<String, String> results = new HashMap<>();
      // Resetting lets a second batch count from zero; left at 3, the next counts would be 4, 5
      // and 6, never equal to 3, and the results would never be passed on.
      loadedCount = DEFAULT_INDEX;
      // Must match the total in onImageLoaded.
      int totalImages = 3;
      for (int i = 1; i <= totalImages; i++) {
        loadImage(String.valueOf(i), results);
      }
    } catch (Exception e) {
      // Only covers setting up the requests; lookup failures arrive later through the listeners,
      // not here.
      Log.i("AssamResult", "Error while display result as image");
    }
  }

  public final void loadImage(String imageNumber, HashMap<String, String> results) {
    // "dd" gives a two-digit day. Calendar.MONTH is zero-based, so index 2 becomes "03".
    String day = new SimpleDateFormat("dd", Locale.ENGLISH).format(calendar.getTime());
    String month = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.MONTH) + 1);
    String year = String.valueOf(calendar.get(Calendar.YEAR));

    // Images are stored as assam-result/<ddMMyyyy>_<number>.jpeg
    String imagePath = "assam-result/" + day + month + year + "_" + imageNumber + ".jpeg";
    Log.i("IMAGE-PATH", imagePath);

    StorageReference storageRef = storage.getReference().child(imagePath);

    // getMetadata fails when the object doesn't exist, so it tests for the file without
    // downloading it. Each listener gets the image number and the one map shared by the batch.
    storageRef.getMetadata()
      .addOnSuccessListener(new ImageLoadSuccessListener(this, storageRef, results, imageNumber, 0))
      .addOnFailureListener(new ImageLoadFailureListener(this, imageNumber, results, 1));
  }

  // Called once per image lookup; continues only after all three have finished.
  public final void onImageLoaded(Map<String, String> results) {
    int totalImages = 3;
    loadedCount = loadedCount + 1;

    // Equality, not >=, so the results are passed on once per batch, when the third lookup
    // finishes.
    if (loadedCount == totalImages) {
      runOnUiThread(new TaskRunnable(16, this, results));
    }
  }

  public final void loadPdf() {
    progressBar.setVisibility(View.VISIBLE);

    String day = new SimpleDateFormat("dd", Locale.ENGLISH).format(calendar.getTime());
    String month = String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.MONTH) + 1);
    String year = String.valueOf(calendar.get(Calendar.YEAR));

    // No number suffix: one PDF per date, named with the same ddMMyyyy form as the images.
    String pdfPath = "assam-result/" + day + month + year + ".pdf";
    Log.i("PDF-PATH", pdfPath);

    StorageReference storageRef = storage.getReference().child(pdfPath);

    // Separate PdfLoadListener instances handle success and failure.
    storageRef.getDownloadUrl()
      .addOnSuccessListener(new PdfLoadListener(this))
      .addOnFailureListener(new PdfLoadListener(this));
  }
}

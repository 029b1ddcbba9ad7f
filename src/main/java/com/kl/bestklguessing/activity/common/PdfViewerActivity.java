/*
 * Displays a PDF from the "PDF_URL" extra in a PDFView under an adaptive banner, with an optional
 * "title" extra for the action bar. The progress bar is shown, then TaskRunnable runs on a
 * single-thread executor. It receives the URL, the main-looper handler, the PDF view, the progress
 * bar and the executor itself. openPdfStream opens the HTTP GET, and onDestroy closes any stream
 * held in pdfStream.
 */
package com.kl.bestklguessing.activity.common;

import app.clicks.BaseResultActivity;

import app.lottery.tasks.DispatchListener;
import app.lottery.tasks.TaskRunnable;

import app.remoteconfig.BannerAdHelper;

import app.ads.AdaptiveBanner;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.github.barteksc.pdfviewer.PDFView;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PdfViewerActivity extends BaseResultActivity {
  public static final int DEFAULT_VALUE = 0;
  /**
   * Stream held for the current PDF; closed and cleared in onDestroy.
   */
  public InputStream pdfStream;
  public CASBannerView bannerView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    String passedTitle = getIntent().getStringExtra("title");
    if (passedTitle != null && !passedTitle.isEmpty()) {
      setActionBarTitle(passedTitle);
    }
    setContentView(R.layout.activity_pdf_viewer);
    View mainLayout = findViewById(R.id.main);
    ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new DispatchListener(1));
    String url = getIntent().getStringExtra("PDF_URL");
    PDFView pdfView = findViewById(R.id.pdfView);
    bannerView = findViewById(R.id.ADMOB_ADAPTIVE_ALL_BANNER);
    bannerView.setSize(AdaptiveBanner.bannerSize(this));
    BannerAdHelper.setupBanner(bannerView, this);
    bannerView.setManager(CasAI.manager);

    ProgressBar progressBar = findViewById(R.id.progressBar);
    progressBar.setVisibility(View.VISIBLE);
    // Unlike the image screen, nothing shuts this executor down here; it is passed to the task.
    Executor executor = Executors.newSingleThreadExecutor();
    Handler handler = new Handler(Looper.getMainLooper());
    executor.execute(new TaskRunnable(this, url, handler, pdfView, progressBar, executor, 0));
  }

  /**
   * Every IOException, including a malformed URL or a non-200 status, is rewrapped as a plain
   * Exception with a fixed message and the original as its cause.
   */
  public static InputStream openPdfStream(String pdfUrl) throws Exception {
    try {
      URL url = new URL(pdfUrl);
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      connection.setConnectTimeout(30000);
      connection.setReadTimeout(30000);
      connection.setRequestMethod("GET");
      int responseCode = connection.getResponseCode();
      if (responseCode != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP error code: " + responseCode);
      }
      return connection.getInputStream();
    } catch (IOException e) {
      throw new Exception("Error retrieving PDF stream", e);
    }
  }

  @Override
  public final void onDestroy() {
    // pdfStream is set to null in finally, even if close throws, so a later check never closes it
    // a second time.
    super.onDestroy();
    if (pdfStream != null) {
      try {
        pdfStream.close();
      } catch (Exception e) {
        Log.e("PDF_LOAD", "ERROR closing InputStream", e);
      } finally {
        pdfStream = null;
      }
    }

    if (bannerView != null) {
      bannerView.destroy();
    }
  }
}

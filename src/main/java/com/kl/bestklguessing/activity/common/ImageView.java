/*
 * Shows one image from the "IMAGE_URI" extra in a zoomable view under an adaptive banner. An
 * optional "title" extra becomes the action bar title. The progress bar is shown, and the download
 * is handed to DispatchTask on a background executor, along with a handler on the main looper.
 * openImageStream is a static helper that opens an HTTP GET and returns the body stream only for a
 * 200 response.
 */
package com.kl.bestklguessing.activity.common;

import app.dispatch.DispatchTask;

import app.clicks.BaseResultActivity;

import app.lottery.tasks.DispatchListener;

import app.remoteconfig.BannerAdHelper;

import app.ads.AdaptiveBanner;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.jsibbold.zoomage.ZoomageView;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageView extends BaseResultActivity {
  public static final int DEFAULT_VALUE = 0;

  public ZoomageView imageView;
  public ProgressBar progressBar;
  public CASBannerView bannerView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String passedTitle = getIntent().getStringExtra("title");
    // A null or empty title leaves the action bar title unchanged.
    if (passedTitle != null && !passedTitle.isEmpty()) {
      setActionBarTitle(passedTitle);
    }
    EdgeToEdge.enable(this);
    setContentView(R.layout.image_view);

    View mainLayout = findViewById(R.id.main);
    ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new DispatchListener(0));

    imageView = findViewById(R.id.imageView);
    bannerView = findViewById(R.id.ADMOB_ADAPTIVE_ALL_BANNER);
    bannerView.setSize(AdaptiveBanner.bannerSize(this));
    BannerAdHelper.setupBanner(bannerView, this);
    bannerView.setManager(CasAI.manager);

    progressBar = findViewById(R.id.progressBar);
    progressBar.setVisibility(View.VISIBLE);

    String imageUrl = getIntent().getStringExtra("IMAGE_URI");

    // The download runs off the main thread on a new single-thread executor, shut down once its
    // one task ends. The handler is bound to the main looper so results can be posted back to views.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    Handler handler = new Handler(Looper.getMainLooper());
    executor.execute(new DispatchTask(1, this, imageUrl, handler));
    executor.shutdown();
  }

  @Override
  public final void onDestroy() {
    if (bannerView != null) {
      bannerView.destroy();
    }
    super.onDestroy();
  }

  /**
   * Static, so it needs no activity instance and can be called from the worker thread. On success
   * the caller owns the returned stream and must close it.
   */
  public static InputStream openImageStream(String imageUrl) throws IOException {
    URL url = new URL(imageUrl);
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    // 30000 ms gives 30 seconds each for connecting and for reading.
    connection.setConnectTimeout(30000);
    connection.setReadTimeout(30000);
    connection.setRequestMethod("GET");
    // getResponseCode sends the request and waits for the status line.
    int responseCode = connection.getResponseCode();
    if (responseCode != HttpURLConnection.HTTP_OK) {
      // Any non-200 status, such as 404, drops the connection and is reported as an IOException
      // that carries the code.
      connection.disconnect();
      throw new IOException("HTTP error code: " + responseCode);
    }
    return connection.getInputStream();
  }

}

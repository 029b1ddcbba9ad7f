/*
 * Renders the HTML passed in the "content" extra in a WebView under an adaptive banner. Scripts
 * are turned off and long-press is disabled. The banner is destroyed with the activity.
 */
package com.kl.bestklguessing.activity.common;

import app.stream.WindowInsetsListener;

import app.clicks.BaseResultActivity;

import app.lottery.tasks.LongClickListener;

import app.remoteconfig.BannerAdHelper;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import app.ads.AdaptiveBanner;

import com.cleversolutions.ads.android.CASBannerView;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

public class DetailActivity extends BaseResultActivity {
  public static final int DEFAULT_INDEX = 0;
  public CASBannerView bannerView;
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    setContentView(R.layout.details_activity);

    View main = findViewById(R.id.main);

    ViewCompat.setOnApplyWindowInsetsListener(main, new WindowInsetsListener(29));

    bannerView = findViewById(R.id.ADMOB_ADAPTIVE_ALL_BANNER);
    bannerView.setSize(AdaptiveBanner.bannerSize(this));
    BannerAdHelper.setupBanner(bannerView, this);
    bannerView.setManager(CasAI.manager);

    WebView webView = findViewById(R.id.webView);

    String htmlData = getIntent().getStringExtra("content");
    Log.i("Content", htmlData);
    // A null base URL loads the page as about:blank, so relative links in the HTML have no base to
    // resolve against.
    webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);

    // Setting a long-click listener also makes the view long-clickable, so setLongClickable(false)
    // has to come after it to take effect.
    webView.setOnLongClickListener(new LongClickListener(0));
    webView.setLongClickable(false);
    // Scripts inside the supplied HTML won't run.
    webView.getSettings().setJavaScriptEnabled(false);

  }

  @Override
  public final void onDestroy() {
    if (bannerView != null) {
      bannerView.destroy();
    }
    super.onDestroy();
  }
}

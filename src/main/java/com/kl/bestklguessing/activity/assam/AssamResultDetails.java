/*
 * Shows up to three result images in a vertical ViewPager2 under an adaptive banner. Links come
 * from the intent extras "1", "2" and "3", and each is given to its own ImageLoadTask. The items
 * list is a field, and the pager's adapter is built around that same list. The progress bar and
 * status text are made visible during setup.
 */
package com.kl.bestklguessing.activity.assam;

import app.clicks.BaseResultActivity;

import app.assam.ImageLoadTask;
import app.assam.PageChangeListener;

import app.adapters.ResultPagerAdapter;

import app.remoteconfig.BannerAdHelper;

import app.ads.AdaptiveBanner;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.cleversolutions.ads.android.CASBannerView;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.util.ArrayList;

public class AssamResultDetails extends BaseResultActivity {
  public ProgressBar progressBar;
  public TextView statusText;

  /**
   * The adapter below is constructed with this list and starts empty.
   */
  public ArrayList<String> items;
  public ResultPagerAdapter adapter;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_assam_result_details);
    setActionBarTitle(getString(R.string.assam));

    CASBannerView bannerView = findViewById(R.id.ADMOB_ADAPTIVE_ALL_BANNER);
    bannerView.setSize(AdaptiveBanner.bannerSize(this));
    BannerAdHelper.setupBanner(bannerView, this);
    bannerView.setManager(CasAI.manager);

    ViewPager2 viewPager2 = findViewById(R.id.viewPager2);
    progressBar = findViewById(R.id.progressBar);
    statusText = findViewById(R.id.statusText);

    items = new ArrayList<>();
    adapter = new ResultPagerAdapter(items);
    viewPager2.setAdapter(adapter);
    viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
    progressBar.setVisibility(View.VISIBLE);

    String link1 = getIntent().getStringExtra("1");
    String link2 = getIntent().getStringExtra("2");
    String link3 = getIntent().getStringExtra("3");

    // A missing extra gives null, which is still passed to a task.
    String[] links = new String[]{link1, link2, link3};
    for (String link : links) {
      new ImageLoadTask(this).execute(link);
    }

    viewPager2.registerOnPageChangeCallback(new PageChangeListener(this, 0));
    statusText.setVisibility(View.VISIBLE);
  }
}

/*
 * Lists "lotteryData" documents from Firestore in a RecyclerView, 30 per page, ordered by the
 * "date" field. onCreate requests the first page itself and attaches ResultLoadListener instances
 * to the adapter, to pull-to-refresh and to that first query. A ScrollListener is also attached.
 * loadLotteryData sets loading, shows the progress bar and requests the next page after
 * lastSnapshot. Completed queries are handled by ResultLoadListener.
 */
package com.kl.bestklguessing.activity.common;

import app.clicks.BaseResultActivity;

import window.ActivityWindowHelper;

import app.lottery.tasks.DispatchListener;
import app.lottery.tasks.ResultLoadListener;
import app.lottery.tasks.ScrollListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.storage.FirebaseStorage;
import com.kl.bestklguessing.R;

import java.util.ArrayList;

import app.adapters.ResultAdapter;

public class ResultActivity extends BaseResultActivity {
  public static final int DEFAULT_VALUE = 0;

  public RecyclerView recyclerView;
  public ResultAdapter adapter;

  public FirebaseFirestore firestore;
  /**
   * Cursor for paging: the last document of the latest page, or null before any paging.
   */
  public DocumentSnapshot lastSnapshot;

  public FirebaseStorage storage;

  public ProgressBar progressBar;
  public SwipeRefreshLayout swipeRefresh;

  /**
   * Set at the start of each loadLotteryData call.
   */
  public boolean loading = false;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setActionBarTitle(getString(R.string.lottery_list));

    EdgeToEdge.enable(this);
    setContentView(R.layout.activity_image_list);

    View mainLayout = findViewById(R.id.swipeRefreshLayout);
    ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new DispatchListener(2));

    ActivityWindowHelper.configure(this);

    storage = FirebaseStorage.getInstance();

    recyclerView = findViewById(R.id.recyclerView);
    progressBar = findViewById(R.id.progressBar);
    swipeRefresh = findViewById(R.id.swipeRefreshLayout);

    recyclerView.setLayoutManager(new LinearLayoutManager(this));

    // The list starts empty.
    adapter = new ResultAdapter(new ArrayList<>(), new ResultLoadListener(this, 0));
    recyclerView.setAdapter(adapter);

    firestore = FirebaseFirestore.getInstance();

    // The first page goes straight to Firestore, without setting loading or showing the progress
    // bar. Its handler is a different ResultLoadListener mode from the one loadLotteryData uses.
    firestore.collection("lotteryData")
      .orderBy("date")
      .limit(30L)
      .get()
      .addOnCompleteListener(new ResultLoadListener(this, 3));

    swipeRefresh.setOnRefreshListener(new ResultLoadListener(this, 1));

    recyclerView.addOnScrollListener(new ScrollListener(this, 0));
  }

  // Loads the next page, continuing after the last loaded document if there is one.
  public final void loadLotteryData() {
    loading = true;
    progressBar.setVisibility(View.VISIBLE);

    Query query = firestore.collection("lotteryData")
      .orderBy("date")
      .limit(30L);

    // With a null cursor the query starts at the first document, giving documents 1 to 30. With
    // the 30th as cursor, startAfter skips it and returns 31 to 60, with no duplicate.
    if (lastSnapshot != null) {
      query = query.startAfter(lastSnapshot);
    }

    query.get().addOnCompleteListener(new ResultLoadListener(this, 2));
  }
}

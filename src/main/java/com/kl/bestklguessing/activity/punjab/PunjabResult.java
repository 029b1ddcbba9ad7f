/*
 * Lists Punjab lottery draws from the Firestore collection "punjab-result-rss" in a vertical
 * RecyclerView, ten documents at a time ordered by drawDate. loadDraws marks a load as in
 * progress, shows the progress bar and runs the query, continuing after lastVisible when it is
 * set. The completion handler and the scroll listener are both given this activity, so they share
 * dataList, isLoading and lastVisible with it.
 */
package com.kl.bestklguessing.activity.punjab;

import app.clicks.BaseResultActivity;

import app.lottery.tasks.DispatchListener;
import app.lottery.tasks.ScrollListener;

import app.sort.TaskDispatcher;

import adapters.ResultAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.kl.bestklguessing.R;

import java.util.ArrayList;

public class PunjabResult extends BaseResultActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Handed to the adapter once in onCreate and never reassigned.
     */
    public final ArrayList dataList = new ArrayList();
    public FirebaseFirestore db;
    public ResultAdapter resultAdapter;
    public boolean isLoading = false;
    public DocumentSnapshot lastVisible;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setActionBarTitle(getString(R.string.title_punjab));
        setContentView(R.layout.activity_punjab_result);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new DispatchListener(29));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        this.progressBar = findViewById(R.id.progressBar);
        this.db = FirebaseFirestore.getInstance();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.resultAdapter = new ResultAdapter(this, this.dataList, this.progressBar, this);
        recyclerView.setAdapter(this.resultAdapter);
        // The adapter is attached before the first load so the results have a list and an adapter
        // to go into; the scroll listener is added only after that first request starts.
        loadDraws();
        recyclerView.addOnScrollListener(new ScrollListener(this, 1));
    }

    public final void loadDraws() {
        this.isLoading = true;
        this.progressBar.setVisibility(View.VISIBLE);
        Query query = this.db.collection("punjab-result-rss").orderBy("drawDate").limit(10L);
        // Continue after the last loaded document when paging
        if (this.lastVisible != null) {
            // When lastVisible is the tenth document of the first page, this call fetches the 11th
            // to 20th documents by drawDate.
            query = query.startAfter(this.lastVisible);
        }
        query.get().addOnCompleteListener(new TaskDispatcher(this, 16));
    }
}

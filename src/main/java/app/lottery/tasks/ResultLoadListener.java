/*
 * Drives the lottery result list on ResultActivity. When a Firestore query completes, mode 2
 * appends a further page to the activity's adapter and any other mode replaces the list. Both
 * record the last document in the activity's lastSnapshot. A swipe resets the items and
 * lastSnapshot and reloads, and a Uri delivered to onSuccess opens PdfViewerActivity. All shared
 * state lives on the activity: adapter items, lastSnapshot, the loading flag, the progress bar and
 * the recycler view.
 */
package app.lottery.tasks;

import app.remoteconfig.NoOpAdListener;

import app.adapters.ResultAdapter;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.common.PdfViewerActivity;
import com.kl.bestklguessing.activity.common.ResultActivity;
import com.kl.bestklguessing.pojo.LotteryResult;

import java.util.ArrayList;
import java.util.Iterator;

import store.QueryResultIterator;

public final class ResultLoadListener implements SwipeRefreshLayout.OnRefreshListener, OnCompleteListener, OnSuccessListener {
    public final int mode;

    public final ResultActivity activity;

    public ResultLoadListener(ResultActivity resultActivity, int mode) {
        this.mode = mode;
        this.activity = resultActivity;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.mode) {
            case 2: {
                ResultActivity resultActivity = this.activity;
                resultActivity.getClass();
                if (task.isSuccessful()) {
                    ArrayList arrayList = new ArrayList();
                    // The snapshot's iterator is treated as a QueryResultIterator. hasNext is
                    // asked of its inner source iterator while next is called on the wrapper, so
                    // the loop ends only when the wrapper's next has moved that inner iterator to
                    // its end.
                    Iterator iterator = ((QuerySnapshot) task.getResult()).iterator();
                    QueryResultIterator resultIterator = (QueryResultIterator) iterator;
                    while (resultIterator.source.iterator.hasNext()) {
                        // Each document is mapped onto a LotteryResult with toObject, in query
                        // order.
                        arrayList.add((LotteryResult) ((QueryDocumentSnapshot) resultIterator.next()).toObject(LotteryResult.class));
                    }
                    // An empty page leaves both the adapter and lastSnapshot untouched. Otherwise
                    // the document at index size - 1 becomes lastSnapshot; for 10 documents that
                    // is index 9.
                    if (!arrayList.isEmpty()) {
                        resultActivity.lastSnapshot = (QueryDocumentSnapshot) ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                        ResultAdapter adapter = resultActivity.adapter;
                        // New results are appended after the items already shown, and
                        // notifyDataSetChanged redraws the whole list.
                        adapter.items.addAll(arrayList);
                        adapter.notifyDataSetChanged();
                    }
                    // The loading flag is cleared and the progress bar hidden on both success and
                    // failure, so further pages can be requested.
                    resultActivity.loading = false;
                    resultActivity.progressBar.setVisibility(View.GONE);
                    return;
                }
                // On failure the items and lastSnapshot keep their previous values; only the flag
                // and the progress bar are reset.
                Log.e("ResultActivity", "Error getting documents: ", task.getException());
                resultActivity.loading = false;
                resultActivity.progressBar.setVisibility(View.GONE);
                return;
            }
            default: {
                ResultActivity resultActivity = this.activity;
                resultActivity.getClass();
                if (task.isSuccessful()) {
                    QuerySnapshot queryResult = (QuerySnapshot) task.getResult();
                    // A null or empty result keeps the current items on screen; the list is
                    // replaced only when at least one document arrives.
                    if (queryResult != null) {
                        if (!queryResult.isEmpty()) {
                            ArrayList results = new ArrayList();
                            Iterator it = queryResult.getDocuments().iterator();
                            while (it.hasNext()) {
                                results.add((LotteryResult) ((QueryDocumentSnapshot) it.next()).toObject(LotteryResult.class));
                            }
                            if (!results.isEmpty()) {
                                resultActivity.lastSnapshot = (QueryDocumentSnapshot) queryResult.getDocuments().get(queryResult.size() - 1);
                                ResultAdapter adapter = resultActivity.adapter;
                                // The adapter is told about the clear before the new items are
                                // added, and then notified again once they are in.
                                adapter.items.clear();
                                adapter.notifyDataSetChanged();
                                adapter.items.addAll(results);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    Log.e("ResultActivity", "Error getting Firestore documents: ", task.getException());
                }
                // The progress bar is hidden and the list shown after success, an empty result or
                // a failure alike. Unlike mode 2, this path leaves the loading flag unchanged.
                resultActivity.progressBar.setVisibility(View.GONE);
                resultActivity.recyclerView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Mode 1: a swipe reloads the list from its first page.
        activity.adapter.items.clear();
        // Items and lastSnapshot are reset before loadLotteryData is called, and the adapter is
        // not notified of the clear at this point.
        activity.lastSnapshot = null;
        activity.loadLotteryData();
        // The swipe indicator stops as soon as loadLotteryData returns, whether or not the data
        // has arrived yet.
        activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onSuccess(Object obj) {
        // The success value must be a Uri. Its string form goes to PdfViewerActivity under the
        // extra PDF_URL, together with a title taken from resources.
        Uri uri = (Uri) obj;
        ResultActivity resultActivity = this.activity;
        resultActivity.progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(resultActivity, PdfViewerActivity.class);
        intent.putExtra("PDF_URL", uri.toString());
        intent.putExtra("title", resultActivity.getString(R.string.kerala_result_title));
        // Both branches start the viewer with the same transition. When an interstitial is ready,
        // it is shown after the viewer has been launched.
        if (CasAI.adManager.isInterstitialReady()) {
            resultActivity.startActivity(intent);
            resultActivity.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit);
            CasAI.adManager.showInterstitial(resultActivity, new NoOpAdListener());
        } else {
            resultActivity.startActivity(intent);
            resultActivity.overridePendingTransition(R.anim.nav_open_enter, R.anim.nav_open_exit);
        }
    }
}

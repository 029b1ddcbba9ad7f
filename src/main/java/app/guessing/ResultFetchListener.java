package app.guessing;

import android.app.Activity;
import android.util.Log;

import app.sort.TaskRunnable;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.kl.bestklguessing.activity.kerala.KeralaLottery;
import com.kl.bestklguessing.pojo.ResultData;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Receives the history query result. In the shown caller, lottery and activity are the same
 * KeralaLottery.
 */
public final class ResultFetchListener implements OnSuccessListener, OnFailureListener {
  public final KeralaLottery lottery;
  public final Activity activity;
    public ResultFetchListener(KeralaLottery lottery, Activity activity) {
        this.lottery = lottery;
        this.activity = activity;
    }
    @Override
    public void onFailure(Exception e) {
        // Log error
        Log.e("FetchError", "Error fetching results: ", e);

        // Safely update UI
        Activity activity = this.activity;
        // The callback can arrive after the screen has closed, so the error text is posted only
        // while the activity is alive.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return; // Activity is gone, abort UI updates
        }

        activity.runOnUiThread(new LotteryFetchRunnable(lottery, 2));
    }

    @Override
    public void onSuccess(Object documentSnapshots) {
        // Safely update UI
        Activity activity = this.activity;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;// Activity is gone, abort UI updates
        }
        // Process the results and update UI
        ArrayList<ResultData> resultList = new ArrayList<>();
        // The result is read document by document. Documents missing date or result are dropped
        // rather than shown blank.
        Iterator iterator = ((QuerySnapshot)documentSnapshots).iterator();

        Object resultObj = null ;

        while(iterator.hasNext()){
            resultObj  = iterator.next();
            DocumentSnapshot document = (DocumentSnapshot)resultObj;

            // Retrieve the 'date' field
            String date = document.getString("date");
            // Retrieve the 'result' field
            String result = document.getString("result");

            // Add to the list if both date and result are non-null
            if (date != null && result != null) {
                resultList.add(new ResultData(date, result));
            }
        }

        // The liveness check is repeated just before posting. An empty list is still handed to the
        // UI.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return; // Prevent UI operations on a destroyed activity
        }
        // The list keeps the query's order, which is sorted by the "result" field.
        activity.runOnUiThread(new TaskRunnable(19, lottery, resultList));
    }
}

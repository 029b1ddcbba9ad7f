/*
 * Handles completion of the Firestore query for the day's results. On success with at least one
 * document, it passes the field's value and the whole first document to ViewUpdateRunnable. A
 * failure or an empty result writes a fixed message into textView instead. Every view change is
 * posted with runOnUiThread, so it runs on the main thread.
 */
package results;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import app.lottery.tasks.ViewUpdateRunnable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.kerala.KeralaLottery;

/**
 * Today's "klresultandmachine" document: the value of field is shown on textView through
 * ViewUpdateRunnable mode 1 (which also fills the result details).
 */
public final class ResultListener implements OnCompleteListener<QuerySnapshot> {
    public final KeralaLottery lottery;
    public final Activity activity;
    public final String field;
    public final TextView textView;

    public ResultListener(KeralaLottery lottery, Activity activity, String field, TextView textView) {
        this.lottery = lottery;
        this.activity = activity;
        this.field = field;
        this.textView = textView;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // A null or closing activity means there is nothing left to update.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        if (!task.isSuccessful()) {
            Log.e("ResultListener", "Error fetching " + field, task.getException());
            activity.runOnUiThread(() -> textView.setText("Error fetching data"));
            return;
        }
        QuerySnapshot result = task.getResult();
        if (result == null || result.isEmpty()) {
            Log.i("ResultListener", "No " + field + " yet for today");
            // An empty result is not an error. It shows the "not available" string resource.
            activity.runOnUiThread(() -> textView.setText(R.string.result_not_available));
            return;
        }
        DocumentSnapshot document = (DocumentSnapshot) result.getDocuments().get(0);
        // The value is null when the document lacks the field. It is passed on unchanged, and
        // ViewUpdateRunnable deals with it.
        String value = document.getString(field);
        activity.runOnUiThread(new ViewUpdateRunnable(lottery, value, textView, field, document, 1));
    }
}

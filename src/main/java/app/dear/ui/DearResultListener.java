/*
 * Fills the three draw results on the Dear screen from a single Firestore document read.
 * onComplete handles both outcomes of the read task, and onFailure handles a failure reported
 * separately. In every path, each of text1pm, text6pm and text8pm first starts the activity's
 * animation and then gets its text. A slot shows the stored value only when the document exists,
 * its data map holds that slot's key, and the value's text matches the activity's resultPattern.
 * Every other case shows a dash.
 */
package app.dear.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.kl.bestklguessing.activity.dear.Dear;

import java.util.Map;

public final class DearResultListener implements OnCompleteListener, OnFailureListener {
    /**
     * The owning screen, which supplies the three TextViews, the shared animation and
     * resultPattern.
     */
    public final Dear activity;

    public DearResultListener(Dear activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        Dear dear = activity;
        dear.getClass();
        if (task.isSuccessful()) {
            DocumentSnapshot result = (DocumentSnapshot) task.getResult();
            // document is null when the read succeeded but nothing exists at the path; that case
            // falls to the dash reset with a No such document log.
            if (result.document != null) {
                StringBuilder idMessage = new StringBuilder("Document ID: ");
                // Logs the document ID, which is the last segment of the document's key path.
                idMessage.append(result.key.path.lastSegment());
                Log.d("Firestore", idMessage.toString());
                StringBuilder dataMessage = new StringBuilder("Document Data: ");
                dataMessage.append(result.getData());
                Log.d("Firestore", dataMessage.toString());
                Map map = result.getData();
                String value;
                if (map != null) {
                    // Each slot is checked on its own, so a document holding only 6pm shows that
                    // value and dashes under 1pm and 8pm.
                    if (map.containsKey("1pm")) {
                        String s1 = String.valueOf(map.get("1pm"));
                        String resultPattern = dear.resultPattern;
                        // String.matches requires the whole text to fit resultPattern, not just
                        // part of it. If 1pm is stored as 4521, that text is shown only when all
                        // of it matches; otherwise the slot shows a dash. A key present with a
                        // null value is tested as the text null.
                        if (s1.matches(resultPattern)) {
                            dear.text1pm.startAnimation(dear.animation);
                            value = String.valueOf(map.get("1pm"));
                            dear.text1pm.setText(value);
                        } else {
                            dear.text1pm.startAnimation(dear.animation);
                            dear.text1pm.setText("-");
                        }
                    } else {
                        dear.text1pm.startAnimation(dear.animation);
                        dear.text1pm.setText("-");
                    }

                    if (map.containsKey("6pm")) {
                        String s6 = String.valueOf(map.get("6pm"));
                        String resultPattern = dear.resultPattern;
                        if (s6.matches(resultPattern)) {
                            dear.text6pm.startAnimation(dear.animation);
                            value = String.valueOf(map.get("6pm"));
                            dear.text6pm.setText(value);
                        } else {
                            dear.text6pm.startAnimation(dear.animation);
                            dear.text6pm.setText("-");
                        }
                    } else {
                        dear.text6pm.startAnimation(dear.animation);
                        dear.text6pm.setText("-");
                    }

                    if (map.containsKey("8pm")) {
                        String s8 = String.valueOf(map.get("8pm"));
                        String resultPattern = dear.resultPattern;
                        if (s8.matches(resultPattern)) {
                            dear.text8pm.startAnimation(dear.animation);
                            value = String.valueOf(map.get("8pm"));
                            dear.text8pm.setText(value);
                        } else {
                            dear.text8pm.startAnimation(dear.animation);
                            dear.text8pm.setText("-");
                        }
                    } else {
                        dear.text8pm.startAnimation(dear.animation);
                        dear.text8pm.setText("-");
                    }
                } else {
                    // getData returned no map, so all three slots reset to dashes.
                    dear.text1pm.startAnimation(dear.animation);
                    dear.text1pm.setText("-");
                    dear.text6pm.startAnimation(dear.animation);
                    dear.text6pm.setText("-");
                    dear.text8pm.startAnimation(dear.animation);
                    dear.text8pm.setText("-");
                }
            } else {
                Log.d("Firestore", "No such document");
                dear.text1pm.startAnimation(dear.animation);
                dear.text1pm.setText("-");
                dear.text6pm.startAnimation(dear.animation);
                dear.text6pm.setText("-");
                dear.text8pm.startAnimation(dear.animation);
                dear.text8pm.setText("-");
            }
        } else {
            // An unsuccessful task logs its exception and resets every slot, the same outcome as
            // onFailure.
            Log.d("Firestore", "get failed with ", task.getException());
            dear.text1pm.startAnimation(dear.animation);
            dear.text1pm.setText("-");
            dear.text6pm.startAnimation(dear.animation);
            dear.text6pm.setText("-");
            dear.text8pm.startAnimation(dear.animation);
            dear.text8pm.setText("-");
        }
    }

    /**
     * Receives exceptions delivered through a failure listener and applies the same dash reset as
     * an unsuccessful onComplete.
     */
    @Override
    public void onFailure(Exception e) {
        Dear dear = activity;
        dear.getClass();
        Log.d("Firestore", "Error fetching document", e);
        dear.text1pm.startAnimation(dear.animation);
        dear.text1pm.setText("-");
        dear.text6pm.startAnimation(dear.animation);
        dear.text6pm.setText("-");
        dear.text8pm.startAnimation(dear.animation);
        dear.text8pm.setText("-");
    }
}

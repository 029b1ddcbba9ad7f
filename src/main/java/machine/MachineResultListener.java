/*
 * Fills one slot of the machine-number screen when the Firestore query it listens to completes. A
 * failed query only opens an error popup. Otherwise the first document's field named by slot is
 * shown if it matches the activity's machinePattern, or "-" if it does not. Whether the number or
 * the unlock button is visible is then read from the activity's preferences, so both views are
 * always updated together.
 */
package machine;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.remoteconfig.BannerAdHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.kl.bestklguessing.activity.dear.DearMachine;

/**
 * Today's "dearmc" document for one slot: the machine number goes into the text view, which is
 * shown only if the slot was already revealed today; otherwise its unlock button is shown.
 */
public final class MachineResultListener implements OnCompleteListener<QuerySnapshot> {
    public final Button button;
    public final TextView textView;
    public final DearMachine machine;
    public final String slot;

    public MachineResultListener(Button button, TextView textView, DearMachine machine, String slot) {
        this.button = button;
        this.textView = textView;
        this.machine = machine;
        this.slot = slot;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // The query can complete after the screen has closed, so all view work is skipped once the
        // activity is finishing or destroyed.
        if (machine.isFinishing() || machine.isDestroyed()) return;
        if (!task.isSuccessful()) {
            Log.e("DearMachine", "Error fetching machine number", task.getException());
            BannerAdHelper.showPopUp(machine, "ERROR", "Something went wrong, please try again later", true);
            return;
        }
        String value = null;
        QuerySnapshot result = task.getResult();
        // Only the first document is read. A null or empty result leaves value null, which is
        // shown as "-".
        if (result != null && !result.isEmpty()) value = ((DocumentSnapshot) result.getDocuments().get(0)).getString(slot);
        textView.setText(value != null && machine.machinePattern.matcher(value).matches() ? value : "-");
        // The slot counts as revealed only if the stored "today" equals machine.today and the
        // boolean under machine.today followed by slot is true. Missing keys read as "-" and
        // false, so a first run shows the button.
        boolean revealed = machine.preferences.getString("today", "-").equals(machine.today)
                && machine.preferences.getBoolean(machine.today + slot, false);
        // Exactly one of the number and the button ends up visible.
        textView.setVisibility(revealed ? View.VISIBLE : View.GONE);
        button.setVisibility(revealed ? View.GONE : View.VISIBLE);
    }
}

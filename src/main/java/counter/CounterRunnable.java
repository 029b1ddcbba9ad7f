/*
 * One tick of the counter dialog's polling loop, posted again every second on the machine's
 * handler. A tick shows a rewarded ad as soon as one is ready and lets RewardListener handle the
 * reward. After DearMachine.counterValue ticks it reveals the slot directly through saveSelection.
 * Both paths close the dialog first.
 */
package counter;

import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.dear.ui.RewardListener;

import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.activity.dear.DearMachine;

/**
 * Ticks once a second while the machine-number counter dialog is up: a ready rewarded ad is shown
 * (the reward reveals the slot); after DearMachine.counterValue seconds the slot is revealed anyway.
 */
public final class CounterRunnable implements Runnable {
    public final DearMachine machine;
    /**
     * A one-element array, so the tick count is shared and kept across reposted runs of this same
     * instance.
     */
    public final int[] counter;
    public final String slot;
    public final TextView value;
    public final Button button;
    public final int kind;

    public CounterRunnable(DearMachine machine, int[] counter, String slot, TextView value, Button button, int kind) {
        this.machine = machine;
        this.counter = counter;
        this.slot = slot;
        this.value = value;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Stops the loop once the activity is closing, so no dialog or ad is shown on a screen
        // that is going away.
        if (machine.isFinishing() || machine.isDestroyed()) return;
        if (CasAI.adManager.isReady()) {
            dismiss();
            CasAI.adManager.showRewardedAd(machine, new RewardListener(button, value, machine, slot));
        } else if (++counter[0] >= DearMachine.counterValue) {
            dismiss();
            DearMachine.saveSelection(button, value, machine, slot);
            Toast.makeText(machine, "You are lucky, unlocked without watching an ad", Toast.LENGTH_LONG).show();
        } else if (machine.handler != null) {
            // With a null handler the loop ends without revealing anything.
            machine.handler.postDelayed(this, 1000);
        }
    }

    private void dismiss() {
        if (machine.dialog != null && machine.dialog.isShowing()) machine.dialog.dismiss();
        machine.dialogShowing = false;
    }
}

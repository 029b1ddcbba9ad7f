/*
 * Click handler for one hidden machine number. It opens a gate dialog asking the user to watch an
 * ad, and gives the machine, slot, value view and button to a UiCallbackAdapter that the dialog's
 * build step receives.
 */
package listeners;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.clicks.ClickDispatcher;
import app.ui.UiCallbackAdapter;

import com.kl.bestklguessing.activity.dear.DearMachine;

/** A hidden Dear machine number (slot 12pm, 5pm or 7pm): asks to watch an ad before revealing it. */
public final class DearMachineClickListener implements View.OnClickListener {
    public final int kind;
    public final TextView value;
    public final DearMachine machine;
    public final String slot;
    public final Button button;

    public DearMachineClickListener(int kind, TextView value, DearMachine machine, String slot, Button button) {
        this.kind = kind;
        this.value = value;
        this.machine = machine;
        this.slot = slot;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on every click, with the machine activity as its context and the
        // gate title and message shown here.
        ClickDispatcher.gate(machine, "Unlock the machine number", "To unlock the machine number, you have to watch one ad")
                .build(new UiCallbackAdapter(machine, slot, value, button)).show();
    }
}

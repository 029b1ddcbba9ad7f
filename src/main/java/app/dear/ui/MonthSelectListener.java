package app.dear.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

import androidx.appcompat.widget.F0_2;
import androidx.appcompat.widget.v0_2;
import androidx.preference.DropDownPreference;

import com.kl.bestklguessing.activity.dear.DearChart;
import com.kl.bestklguessing.activity.dear.DearMachineMonthlyChart;
import com.kl.bestklguessing.activity.kerala.KlMonthlyChart;

/**
 * A shared item-selected listener, with kind choosing the owner's type. Kinds 0 to 2 write the
 * position straight into Calendar.MONTH, so spinner item 0 must be January and the list must hold
 * twelve months in order.
 */
public final class MonthSelectListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public MonthSelectListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView parentView, View selectedItemView, int position, long id) {
        switch (kind) {
            case 0:
                ((DearChart) owner).calendar.set(Calendar.MONTH, position);
                return;
            case 1:
                ((DearMachineMonthlyChart) owner).calendar.set(Calendar.MONTH, position);
                return;
            case 2:
                ((KlMonthlyChart) owner).calendar.set(Calendar.MONTH, position);
                return;
            case 3:
                // The drop-down list is touched only for a real position, and only if d is
                // non-null.
                if (position != AdapterView.INVALID_POSITION) {
                    F0_2 spinner = (F0_2) owner;
                    v0_2 listView = spinner.d;
                    if (listView != null) {
                        listView.setListSelectionHidden(false);
                    }
                }
                return;
            default:
                // Negative positions are ignored. The change listener and setValue run only when
                // the picked entry value differs from the current value, so reselecting the
                // current value does nothing.
                if (position >= 0) {
                    DropDownPreference listPreference = (DropDownPreference) owner;
                    String value = listPreference.getEntryValues()[position].toString();
                    if (!value.equals(listPreference.getValue())) {
                        listPreference.callChangeListener(value);
                        listPreference.setValue(value);
                    }
                }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parentView) {
        switch (kind) {
        }
    }

    private void onSelectionUpdated(AdapterView adapterView) {
    }

    private void onSelectionCleared(AdapterView adapterView) {
    }

    private void onSelectionReset(AdapterView adapterView) {
    }

    private void onSelectionFinished(AdapterView adapterView) {
    }

    private void onSelectionChanged(AdapterView adapterView) {
    }
}

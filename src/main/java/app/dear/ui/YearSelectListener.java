/*
 * Writes the year picked in a chart's year spinner into that chart's calendar, which
 * ApplyClickListener later reads to build the query month. chartType picks the owner type: 0 is
 * DearChart, 1 is DearMachineMonthlyChart, and anything else is KlMonthlyChart.
 */
package app.dear.ui;

import android.view.View;
import android.widget.AdapterView;

import app.clicks.BaseResultActivity;

import com.kl.bestklguessing.activity.dear.DearChart;
import com.kl.bestklguessing.activity.dear.DearMachineMonthlyChart;
import com.kl.bestklguessing.activity.kerala.KlMonthlyChart;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Each element of years is unboxed and written to Calendar.YEAR. The list must hold Integer
 * values in the same order as the spinner items; another element type throws ClassCastException.
 */
public final class YearSelectListener implements AdapterView.OnItemSelectedListener {
    public final int chartType;
    public final BaseResultActivity chartView;
    /**
     * Indexed by spinner position, so it must be at least as long as the spinner's item list; a
     * position past its end throws IndexOutOfBoundsException.
     */
    public final ArrayList years;

    public YearSelectListener(BaseResultActivity chartView, ArrayList years, int chartType) {
        this.chartType = chartType;
        this.chartView = chartView;
        this.years = years;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.chartType) {
            // With years [2023, 2024] and position 1, the calendar's YEAR becomes 2024; MONTH and
            // other fields are untouched.
            case 0:
                ((DearChart) this.chartView).calendar.set(Calendar.YEAR, (Integer) this.years.get(position));
                return;
            case 1:
                ((DearMachineMonthlyChart) this.chartView).calendar.set(Calendar.YEAR, (Integer) this.years.get(position));
                return;
            default:
                ((KlMonthlyChart) this.chartView).calendar.set(Calendar.YEAR, (Integer) this.years.get(position));
        }
    }

    /**
     * Clearing the selection leaves the calendar's year as it was, for every chartType.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
        switch (this.chartType) {
            case 0:
                return;
            case 1:
                return;
            default:
        }
    }

    private void onMonthReset(AdapterView adapterView) {
    }

    private void onMonthChanged(AdapterView adapterView) {
    }

    private void onMonthCleared(AdapterView adapterView) {
    }
}

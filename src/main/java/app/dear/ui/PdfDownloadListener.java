/*
 * Starts the download of a yearly Dear chart PDF for one year and report type. It shows the
 * activity's progress bar, builds a storage path, and asks the activity's storage reference for
 * that file's download URL. The dispatchers handle the result later.
 */
package app.dear.ui;


import app.stream.TaskDispatcher;
import app.text.ResultTextHelper;

import android.util.Log;
import android.view.View;

import com.kl.bestklguessing.activity.dear.DearCharts;

public final class PdfDownloadListener implements View.OnClickListener {
    public final DearCharts activity;
    public final int year;
    /**
     * Compared without regard to case: result picks the Results chart prefix and Machine Number
     * picks the Machine chart prefix.
     */
    public final String reportType;

    public PdfDownloadListener(DearCharts activity, int year, String reportType) {
        this.activity = activity;
        this.year = year;
        this.reportType = reportType;
    }

    @Override
    public final void onClick(View v) {
        DearCharts activity = this.activity;
        activity.getClass();
        // The year becomes plain decimal text, for example 2023, which is passed to buildPath
        // between the prefix and .pdf.
        String yearString = String.valueOf(year);
        activity.progressBar.setVisibility(View.VISIBLE);
        String pdf;
        if (reportType.equalsIgnoreCase("result")) {
            pdf = ResultTextHelper.buildPath("DEAR-YEARLY-CHART/DEAR-YEARLY-Results-CHART-", yearString, ".pdf");
        } else if (reportType.equalsIgnoreCase("Machine Number")) {
            pdf = ResultTextHelper.buildPath("DEAR-YEARLY-CHART/DEAR-YEARLY-Machine-CHART-", yearString, ".pdf");
        } else {
            pdf = null;
        }
        Log.i("PDF-PATH", pdf);

        // Success goes to app.stream.TaskDispatcher with 7 and the report type; failure goes to
        // app.sort.TaskDispatcher with 11.
        activity.storage.getReference().child(pdf).getDownloadUrl().addOnSuccessListener(new TaskDispatcher(7, activity, reportType)).addOnFailureListener(new app.sort.TaskDispatcher(activity, 11));
    }
}

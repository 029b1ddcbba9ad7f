/*
 * Handles a choice in a list dialog on KLCharts. The picked item names a yearly chart and is
 * turned into a storage path for a results or machine-number PDF, depending on type. Firebase
 * Storage is then asked for its download URL, with TaskDispatcher handlers for success and
 * failure.
 */
package app.guessing;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import app.stream.TaskDispatcher;

import app.text.ResultTextHelper;

import com.kl.bestklguessing.activity.kerala.KLCharts;

import java.util.ArrayList;

public final class ResultPdfClickListener implements DialogInterface.OnClickListener {
  public final KLCharts charts;
  public final ArrayList items;
  public final String type;
    public ResultPdfClickListener(KLCharts charts, ArrayList items, String type) {
        this.charts = charts;
        this.items = items;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped position, used directly as an index into items.
        String item = (String) items.get(which);
        charts.progressBar.setVisibility(View.VISIBLE);
        String pdfFile = null;
        // type is matched case-insensitively, so "Result" or "RESULT" also select the results
        // path.
        if(type.equalsIgnoreCase("result")){
            pdfFile = ResultTextHelper.buildPath("KERALA-YEARLY-CHART/Kerala-Lottery-Results-", item, ".pdf");
        }else if(type.equalsIgnoreCase("Machine Number")){
            pdfFile = ResultTextHelper.buildPath("KERALA-YEARLY-CHART/Kerala-Lottery-Machine-", item, ".pdf");
        }
        Log.i("PDF-PATH", pdfFile);
        charts.storage.getReference().child(pdfFile).getDownloadUrl()
                .addOnSuccessListener(new TaskDispatcher(10, charts, type)).addOnFailureListener(new app.sort.TaskDispatcher(charts, 14));
    }
}

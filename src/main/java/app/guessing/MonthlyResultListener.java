/*
 * Receives the Firestore query result for the monthly chart on KlMonthlyChart. On failure it logs
 * the error, clears the chart table and shows an error popup. On success it turns each document
 * into a date plus the value of the field named by the activity's drawType. If no document
 * qualifies it shows a not-available popup; otherwise it sorts the rows by date and builds the
 * table.
 */
package app.guessing;

import android.util.Log;

import app.remoteconfig.BannerAdHelper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.kl.bestklguessing.activity.kerala.KlMonthlyChart;
import com.kl.bestklguessing.pojo.ResultData;

import java.util.ArrayList;
import java.util.Iterator;

public final class MonthlyResultListener implements OnSuccessListener, OnFailureListener {
  public final KlMonthlyChart chart;
    public MonthlyResultListener(KlMonthlyChart chart) {
        this.chart = chart;
    }

    @Override
    public void onFailure(Exception e) {
        // Log error
        Log.e("FetchError", "Error fetching results: ", e);

        KlMonthlyChart activity = chart;
        activity.chartTable.removeAllViews();
        BannerAdHelper.showPopUp(activity, "ERROR", "Something went wrong, please try again later", true);
    }

    @Override
    public void onSuccess(Object documentSnapshots) {
        KlMonthlyChart activity = chart;

        // Process the results and update UI
        ArrayList<ResultData> resultList = new ArrayList<>();
        Iterator iterator = ((QuerySnapshot)documentSnapshots).iterator();

        while(iterator.hasNext()){
            Object resultObj = iterator.next();
            DocumentSnapshot document = (DocumentSnapshot)resultObj;

            // Retrieve the 'date' field
            String date = document.getString("date");

            // The column to read is chosen at runtime by drawType, so one listener serves every
            // draw type.
            String result = document.getString(activity.drawType);

            // Add to the list if both date and result are non-null
            if (date != null && result != null) {
                resultList.add(new ResultData(date, result));
            }
        }

        if (resultList.isEmpty()) {
            // Clearing first stops rows from an earlier month staying on screen under the popup.
            activity.chartTable.removeAllViews();
            BannerAdHelper.showPopUp(activity, "Not Available", "Data not available for the Month and Year selected", false);
        } else {
            ResultData.sortByDate(resultList);
            // The table header is toColumnTitle(drawType) in upper case.
            ResultTable.build(resultList, activity.chartTable, activity, KlMonthlyChart.toColumnTitle(activity.drawType).toUpperCase());
        }
    }
}

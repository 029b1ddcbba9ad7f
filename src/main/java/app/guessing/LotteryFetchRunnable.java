/*
 * Runs one of five steps for the KeralaLottery screen. Step 1 is the fetch: it aborts if the
 * activity is closing or its header, table or button is missing. Otherwise it posts step 0 to the
 * UI thread to show a loading message and asks Firestore for today's calendar day in every year
 * since 2012. The result goes to ResultFetchListener, which posts step 2 on failure. Steps 3 and
 * 4, and any unknown step, show or dismiss the loading dialog and keep dialogShowing in sync; step
 * 4 also shows an error toast.
 */
package app.guessing;

import android.util.Log;
import android.widget.Toast;

import app.lottery.tasks.DispatchListener;

import com.google.firebase.firestore.FirebaseFirestore;
import com.kl.bestklguessing.activity.kerala.KeralaLottery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class LotteryFetchRunnable implements Runnable{
    public final int step;
    public final KeralaLottery lottery;
    public LotteryFetchRunnable(KeralaLottery lottery, int step) {
        this.step = step;
        this.lottery = lottery;
    }

    @Override
        public final void run() {
            switch (step){
                case 0: {
                    if (lottery.machineHeader != null) {
                        lottery.machineHeader.setText("Fetching data...");
                    }
                    break;
                }
                case 1: {
                    if (lottery.isFinishing() || lottery.isDestroyed()) {
                        Log.w("ActivityError", "Activity is null, finishing, or destroyed. Aborting fetch.");
                        break;
                    }

                    FirebaseFirestore db = FirebaseFirestore.getInstance();
                    if (lottery.machineHeader == null || lottery.historyTable == null || lottery.viewButton == null) {
                        Log.e("UIError", "UI elements (historyText, tableLayout, unlockHistoryButton) are null.");
                        break;
                    }

                    // Show loading state
                    lottery.runOnUiThread(new LotteryFetchRunnable(lottery, 0));

                    // The day and month come from the device's current date in the default time
                    // zone.
                    Calendar today = Calendar.getInstance();
                    int todayDay = today.get(Calendar.DAY_OF_MONTH);
                    int targetMonth = today.get(Calendar.MONTH);  // Current month
                    int targetYear = today.get(Calendar.YEAR); // Current year
                    // Locale.ENGLISH keeps the yyyy-MM-dd strings in ASCII digits whatever the
                    // device locale.
                    SimpleDateFormat docIdFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    ArrayList<String> pastDates = new ArrayList<>();

                    // Today's day and month in every year from 2012 to the current year
                    for (int year = 2012; year <= targetYear; year++) {
                        // Each year gets a fresh lenient Calendar, so 29 February in a non-leap
                        // year rolls to 1 March. For example, on 15 March the list runs from
                        // 2012-03-15 up to the current year, with targetYear minus 2011 entries in
                        // all.
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, targetMonth, todayDay);
                        pastDates.add(docIdFormat.format(cal.getTime()));
                    }

                    // Query Firestore for documents whose "date" is one of those dates, ordered by "result"
                    db.collection("klresultandmachine")
                            .where(new store.FieldFilter(store.FieldPath.of("date"), storecore.QueryOperator.IN, pastDates))
                            .orderBy("result")
                            .get()
                            .addOnSuccessListener(new ResultFetchListener(lottery, lottery))
                            .addOnFailureListener(new ResultFetchListener(lottery, lottery))
                            .addOnCompleteListener(new DispatchListener(25));
                    break;
                }
                case 2: {
                    if (lottery.machineHeader != null) {
                        lottery.machineHeader.setText("Error fetching data");
                    }
                    break;
                }
                case 3: {
                    // Safely show the loading dialog
                    if (!lottery.isFinishing() && !lottery.isDestroyed() && !lottery.loadingDialog.isShowing()) {
                        lottery.loadingDialog.show();
                        lottery.dialogShowing = true;
                    }
                    break;
                }
                default:
                // Unknown steps fall into this dismiss-and-toast branch.
                case 4: {
                    // Safely dismiss the loading dialog
                    if (!lottery.isFinishing() && !lottery.isDestroyed() && lottery.loadingDialog.isShowing()) {
                        lottery.loadingDialog.dismiss();
                        lottery.dialogShowing = false;
                    }

                    // Show an error message to the user
                    Toast.makeText(lottery.getBaseContext(), "Error during ad loading. Please try again.",
                            Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    }

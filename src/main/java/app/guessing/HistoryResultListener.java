/*
 * Handles the two chained Firestore queries of the guessing history screen, with mode picking the
 * stage. In mode 0 it reads the first document of the guess query and copies its "board" map into
 * eleven cell views and its "digits" map into sixteen digit views. It then converts the picked
 * date to ISO form and starts the result query with a new mode-1 instance. Any other mode handles
 * that result query: it fills the header views and verified marks, resets every result view to
 * white, applies several highlighting passes keyed on the result's trailing characters and sets
 * the title. The mode-0 failure path and every mode-1 path hide the progress bar, and only mode 1
 * reveals the scroll view.
 */
package app.guessing;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.kerala.GuessingHistory;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

import app.text.ResultTextHelper;
import app.remoteconfig.BannerAdHelper;
import app.view.BoxHighlighter;

/**
 * One class serves both stages, and each new instance carries the display date forward for the
 * second stage's header.
 */
public final class HistoryResultListener implements OnCompleteListener {
    public final String date;
    public final GuessingHistory history;
    /**
     * 0 selects the guess-query stage; every other value, including the 1 used below, selects the
     * result stage through default.
     */
    public final int mode;

    public HistoryResultListener(GuessingHistory history, String date, int mode) {
        this.mode = mode;
        this.history = history;
        this.date = date;
    }

    @Override
    public final void onComplete(Task task) {
        String isoDate;
        Map digits;
        GuessingHistory klGuessingActivity = this.history;
        switch (mode) {
            case 0:
                // A failure, a null result or an empty snapshot ends the chain here: the progress
                // bar is hidden, a pop-up reports no history for the date and no result query is
                // made, so the scroll view stays as it was.
                if (!task.isSuccessful() || task.getResult() == null || ((QuerySnapshot) task.getResult()).isEmpty()) {
                    klGuessingActivity.progressBar.setVisibility(View.GONE);
                    BannerAdHelper.showPopUp(klGuessingActivity, "Guessing History", "Not available for selected date", false);
                    return;
                }
                // Only the first document is read, even when several match the query.
                DocumentSnapshot document = (DocumentSnapshot) ((QuerySnapshot) task.getResult()).getDocuments().get(0);
                // A missing "board" map leaves the eleven cells with whatever text they had, and a
                // missing "digits" map does the same for the digit views below.
                Map board = (Map) document.get("board");
                if (board != null) {
                    ResultTextHelper.setTextFromMap(board, "A1", klGuessingActivity.resultView1);
                    ResultTextHelper.setTextFromMap(board, "A2", klGuessingActivity.resultView2);
                    ResultTextHelper.setTextFromMap(board, "A3", klGuessingActivity.resultView3);
                    ResultTextHelper.setTextFromMap(board, "B1", klGuessingActivity.resultView4);
                    ResultTextHelper.setTextFromMap(board, "B2", klGuessingActivity.resultView5);
                    ResultTextHelper.setTextFromMap(board, "B3", klGuessingActivity.resultView6);
                    ResultTextHelper.setTextFromMap(board, "C1", klGuessingActivity.resultView7);
                    ResultTextHelper.setTextFromMap(board, "C2", klGuessingActivity.resultView8);
                    ResultTextHelper.setTextFromMap(board, "C3", klGuessingActivity.resultView9);
                    ResultTextHelper.setTextFromMap(board, "D1", klGuessingActivity.resultView10);
                    ResultTextHelper.setTextFromMap(board, "D2", klGuessingActivity.resultView11);
                }
                digits = (Map) document.get("digits");
                if (digits != null) {
                    // Keys "1" to "12", "R", "S", "box_1" and "box_2" fill resultView12 to
                    // resultView27 in order; the two box views get their own highlighting later.
                    ResultTextHelper.setTextFromMap(digits, "1", klGuessingActivity.resultView12);
                    ResultTextHelper.setTextFromMap(digits, "2", klGuessingActivity.resultView13);
                    ResultTextHelper.setTextFromMap(digits, "3", klGuessingActivity.resultView14);
                    ResultTextHelper.setTextFromMap(digits, "4", klGuessingActivity.resultView15);
                    ResultTextHelper.setTextFromMap(digits, "5", klGuessingActivity.resultView16);
                    ResultTextHelper.setTextFromMap(digits, "6", klGuessingActivity.resultView17);
                    ResultTextHelper.setTextFromMap(digits, "7", klGuessingActivity.resultView18);
                    ResultTextHelper.setTextFromMap(digits, "8", klGuessingActivity.resultView19);
                    ResultTextHelper.setTextFromMap(digits, "9", klGuessingActivity.resultView20);
                    ResultTextHelper.setTextFromMap(digits, "10", klGuessingActivity.resultView21);
                    ResultTextHelper.setTextFromMap(digits, "11", klGuessingActivity.resultView22);
                    ResultTextHelper.setTextFromMap(digits, "12", klGuessingActivity.resultView23);
                    ResultTextHelper.setTextFromMap(digits, "R", klGuessingActivity.resultView24);
                    ResultTextHelper.setTextFromMap(digits, "S", klGuessingActivity.resultView25);
                    ResultTextHelper.setTextFromMap(digits, "box_1", klGuessingActivity.resultView26);
                    ResultTextHelper.setTextFromMap(digits, "box_2", klGuessingActivity.resultView27);
                }
                CollectionReference collection = klGuessingActivity.firestore.collection("klresultandmachine");
                // The picked date comes in the display format and the result query uses the
                // ISO format, so it is converted. The formats are thread-local because
                // SimpleDateFormat is not thread-safe.
                if (date != null && !date.trim().isEmpty()) {
                    // Preset so that a ParseException, which the empty catch swallows, still
                    // leaves a value: the query then searches for this literal as the date.
                    isoDate = "Invalid date format";
                    try {
                        // requireNonNull throws NullPointerException if a thread-local yields
                        // null; only ParseException is caught, so that error propagates out of
                        // onComplete.
                        DateFormat displayFormat = (SimpleDateFormat) BannerAdHelper.displayDateThreadLocal.get();
                        Objects.requireNonNull(displayFormat);
                        Date parse = displayFormat.parse(date);
                        DateFormat isoFormat = (SimpleDateFormat) BannerAdHelper.isoDateThreadLocal.get();
                        Objects.requireNonNull(isoFormat);
                        isoDate = isoFormat.format(parse);
                    } catch (ParseException e) {
                    }
                } else {
                    // A null or blank date skips parsing, and the query uses this literal instead.
                    isoDate = "Invalid date";
                }
                // Equality on date, ascending order on result and limit 1 mean that only the
                // lowest result for that ISO date reaches the mode-1 listener, which keeps the
                // original display date.
                collection.whereEqualTo("date", isoDate).orderBy("result").limit(1L).get().addOnCompleteListener(new HistoryResultListener(klGuessingActivity, date, 1));
                // Set before the result query finishes; on this path the progress bar stays
                // visible until the mode-1 stage hides it.
                klGuessingActivity.backButton.setText("Guessing for " + date);
                return;
            default:
                // A failed or empty result query skips all filling but still reaches the lines at
                // the end that hide the progress bar and show the board filled in stage 0.
                if (task.isSuccessful() && task.getResult() != null && !((QuerySnapshot) task.getResult()).isEmpty()) {
                    DocumentSnapshot resultDocument = (DocumentSnapshot) ((QuerySnapshot) task.getResult()).getDocuments().get(0);
                    // If present, result must be a string or the cast throws outside every try
                    // here; null is allowed and only skips the highlighting below.
                    String result = (String) resultDocument.get("result");
                    klGuessingActivity.historyHeader.setText(result);
                    // location, agent and agencyNo are cast to CharSequence, so each must be a
                    // string or absent.
                    klGuessingActivity.headerView1.setText((CharSequence) resultDocument.get("location"));
                    klGuessingActivity.headerView2.setText((CharSequence) resultDocument.get("agent"));
                    klGuessingActivity.headerView3.setText((CharSequence) resultDocument.get("agencyNo"));
                    // Only a stored true counts as verified; false or a missing field clears both
                    // icons and hides the footer, so an earlier verified mark does not linger.
                    if (Boolean.TRUE.equals(resultDocument.getBoolean("verified"))) {
                        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(klGuessingActivity, R.drawable.ic_verified);
                        // The icon is sized to a square of verified_icon_size pixels, and the same
                        // drawable is then set on two views.
                        int dimensionPixelSize = klGuessingActivity.getResources().getDimensionPixelSize(R.dimen.verified_icon_size);
                        drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                        klGuessingActivity.historyHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        klGuessingActivity.headerView1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        klGuessingActivity.footerText.setVisibility(View.VISIBLE);
                    } else {
                        klGuessingActivity.footerText.setVisibility(View.GONE);
                        klGuessingActivity.historyHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        klGuessingActivity.headerView1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    // All result views go back to white first, so colours from an earlier result
                    // are gone before the new highlights; each element must be a TextView or
                    // WhiteTextColorizer throws.
                    klGuessingActivity.resultViews.forEach(new WhiteTextColorizer());
                    if (result != null) {
                        try {
                            if (!result.isEmpty()) {
                                // The three characters counted from the end of lastThree feed rows
                                // A (views 1 to 3), B (views 4 to 6) and C (views 7 to 9) in that
                                // order, while D1 and D2 (views 10 and 11) are tested against each
                                // of them.
                                String lastThree = BannerAdHelper.lastThree(result);
                                Log.i("HIGHLIGHT", "lastThreeCharacters=" + lastThree);
                                String firstFromEnd = String.valueOf(BannerAdHelper.charAtFromEnd(0, lastThree));
                                String secondFromEnd = String.valueOf(BannerAdHelper.charAtFromEnd(1, lastThree));
                                String thirdFromEnd = String.valueOf(BannerAdHelper.charAtFromEnd(2, lastThree));
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView1, firstFromEnd);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView2, firstFromEnd);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView3, firstFromEnd);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView10, firstFromEnd);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView11, firstFromEnd);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView4, secondFromEnd);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView5, secondFromEnd);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView6, secondFromEnd);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView10, secondFromEnd);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView11, secondFromEnd);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView7, thirdFromEnd);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView8, thirdFromEnd);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView9, thirdFromEnd);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView10, thirdFromEnd);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView11, thirdFromEnd);
                                TextView cellD1 = klGuessingActivity.resultView10;
                                // Here the whole D1 text must occur in lastThree as one run: with
                                // "789", "89" turns yellow and "79" does not.
                                if (lastThree.contains(cellD1.getText())) {
                                    cellD1.setTextColor(Color.YELLOW);
                                }
                                TextView cellD2 = klGuessingActivity.resultView11;
                                if (lastThree.contains(cellD2.getText())) {
                                    cellD2.setTextColor(Color.YELLOW);
                                }
                            }
                        } catch (Exception e) {
                            // A failure in this pass is only logged, and the digit passes below
                            // still run, because each pass has its own try.
                            Log.i("HIGHT_LIGHT_PROCESS", String.valueOf(e.getLocalizedMessage()));
                        }
                    }
                    try {
                        if (result != null && !result.isEmpty()) {
                            String lastThree2 = BannerAdHelper.lastThree(result);
                            // The fourteen views from resultView12 to resultView25 are tested
                            // against lastThree with highlightExact; the two box views are left to
                            // BoxHighlighter further down.
                            GuessingHistory.highlightExact(klGuessingActivity.resultView12, lastThree2);
                            GuessingHistory.highlightExact(klGuessingActivity.resultView13, lastThree2);
                            GuessingHistory.highlightExact(klGuessingActivity.resultView14, lastThree2);
                            GuessingHistory.highlightExact(klGuessingActivity.resultView15, lastThree2);
                            GuessingHistory.highlightExact(klGuessingActivity.resultView16, lastThree2);
                            GuessingHistory.highlightExact(klGuessingActivity.resultView17, lastThree2);
                            GuessingHistory.highlightExact(klGuessingActivity.resultView18, lastThree2);
                            GuessingHistory.highlightExact(klGuessingActivity.resultView19, lastThree2);
                            GuessingHistory.highlightExact(klGuessingActivity.resultView20, lastThree2);
                            GuessingHistory.highlightExact(klGuessingActivity.resultView21, lastThree2);
                            GuessingHistory.highlightExact(klGuessingActivity.resultView22, lastThree2);
                            GuessingHistory.highlightExact(klGuessingActivity.resultView23, lastThree2);
                            GuessingHistory.highlightExact(klGuessingActivity.resultView24, lastThree2);
                            GuessingHistory.highlightExact(klGuessingActivity.resultView25, lastThree2);
                        }
                    } catch (Exception e) {
                        Log.i("Hight_light_digits", String.valueOf(e.getLocalizedMessage()));
                    }
                    try {
                        if (result != null && !result.isEmpty()) {
                            // The same fourteen views then go through highlightLastTwoDigits with
                            // BannerAdHelper.lastTwo. This pass runs after the lastThree pass, so
                            // where both change the same property of a view, this one is applied
                            // last.
                            String lastTwo = BannerAdHelper.lastTwo(result);
                            GuessingHistory.highlightLastTwoDigits(klGuessingActivity.resultView12, lastTwo);
                            GuessingHistory.highlightLastTwoDigits(klGuessingActivity.resultView13, lastTwo);
                            GuessingHistory.highlightLastTwoDigits(klGuessingActivity.resultView14, lastTwo);
                            GuessingHistory.highlightLastTwoDigits(klGuessingActivity.resultView15, lastTwo);
                            GuessingHistory.highlightLastTwoDigits(klGuessingActivity.resultView16, lastTwo);
                            GuessingHistory.highlightLastTwoDigits(klGuessingActivity.resultView17, lastTwo);
                            GuessingHistory.highlightLastTwoDigits(klGuessingActivity.resultView18, lastTwo);
                            GuessingHistory.highlightLastTwoDigits(klGuessingActivity.resultView19, lastTwo);
                            GuessingHistory.highlightLastTwoDigits(klGuessingActivity.resultView20, lastTwo);
                            GuessingHistory.highlightLastTwoDigits(klGuessingActivity.resultView21, lastTwo);
                            GuessingHistory.highlightLastTwoDigits(klGuessingActivity.resultView22, lastTwo);
                            GuessingHistory.highlightLastTwoDigits(klGuessingActivity.resultView23, lastTwo);
                            GuessingHistory.highlightLastTwoDigits(klGuessingActivity.resultView24, lastTwo);
                            GuessingHistory.highlightLastTwoDigits(klGuessingActivity.resultView25, lastTwo);
                        }
                    } catch (Exception e) {
                        Log.i("Hight_light_digits", String.valueOf(e.getLocalizedMessage()));
                    }
                    try {
                        if (result != null && !result.isEmpty()) {
                            String lastThree3 = BannerAdHelper.lastThree(result);
                            // Only the two box views go through BoxHighlighter, each with
                            // lastThree.
                            BoxHighlighter.highlightBox(klGuessingActivity.resultView26, lastThree3);
                            BoxHighlighter.highlightBox(klGuessingActivity.resultView27, lastThree3);
                        }
                    } catch (Exception e) {
                        Log.i("Hight_light_digits", String.valueOf(e.getLocalizedMessage()));
                    }
                    // The stored title is shown only when titleVerified is true and title is
                    // present; otherwise the header falls back to "Result - " plus the display
                    // date this instance was built with.
                    String title = resultDocument.getString("title");
                    if (Boolean.TRUE.equals(resultDocument.getBoolean("titleVerified")) && title != null) {
                        klGuessingActivity.resultHeader.setText(title);
                    } else {
                        klGuessingActivity.resultHeader.setText("Result - " + date);
                    }
                }
                // Reached after both a found and a missing result; the scroll view is shown and
                // moved to its top, so a new date starts from the first row.
                klGuessingActivity.progressBar.setVisibility(View.GONE);
                klGuessingActivity.scrollView.setVisibility(View.VISIBLE);
                klGuessingActivity.scrollView.scrollTo(0, 0);
                return;
        }
    }
}

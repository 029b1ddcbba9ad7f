package app.guessing;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.kl.bestklguessing.activity.kerala.GuessingHistory;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

import app.text.ResultTextHelper;
import app.remoteconfig.BannerAdHelper;
import app.view.TextBindingAdapter;
import s5.w_2;
import s5.z_2;

/**
 * Two-stage loader for the history screen. Mode 0 fills the guessing section, then queries the
 * result for the same date with a new listener in mode 1. Any other mode fills the result section.
 */
public final class HistoryResultListener implements OnCompleteListener {
    public final String date;
    public final GuessingHistory history;
    public final int mode;

    public HistoryResultListener(GuessingHistory klGuessingActivity, String str, int i) {
        this.mode = i;
        this.history = klGuessingActivity;
        this.date = str;
    }

    @Override
    public final void onComplete(Task task) {
        String str;
        Map map;
        int i = this.mode;
        String str4 = this.date;
        GuessingHistory klGuessingActivity = this.history;
        switch (i) {
            case 0:
                int i2 = GuessingHistory.NO_VALUE;
                // A failed task, null result or empty result stops here. The progress bar is
                // hidden and a popup shown, the scroll view stays as it is, and no result query is
                // made.
                if (!task.isSuccessful() || task.getResult() == null || ((z_2) task.getResult()).isEmpty()) {
                    klGuessingActivity.progressBar.setVisibility(8);
                    BannerAdHelper.showPopUp(klGuessingActivity, "Guessing History", "Not available for selected date", false);
                    return;
                }
                // Only the first document is used, and any further matches are ignored.
                s5.h_2 document = (s5.h_2) ((z_2) task.getResult()).getDocuments().get(0);
                Map map2 = (Map) document.get("board");
                // A missing "board" or "digits" map leaves those views untouched rather than
                // cleared.
                if (map2 != null) {
                    ResultTextHelper.setTextFromMap(map2, "A1", klGuessingActivity.resultView1);
                    ResultTextHelper.setTextFromMap(map2, "A2", klGuessingActivity.resultView2);
                    ResultTextHelper.setTextFromMap(map2, "A3", klGuessingActivity.resultView3);
                    ResultTextHelper.setTextFromMap(map2, "B1", klGuessingActivity.resultView4);
                    ResultTextHelper.setTextFromMap(map2, "B2", klGuessingActivity.resultView5);
                    ResultTextHelper.setTextFromMap(map2, "B3", klGuessingActivity.resultView6);
                    ResultTextHelper.setTextFromMap(map2, "C1", klGuessingActivity.resultView7);
                    ResultTextHelper.setTextFromMap(map2, "C2", klGuessingActivity.resultView8);
                    ResultTextHelper.setTextFromMap(map2, "C3", klGuessingActivity.resultView9);
                    ResultTextHelper.setTextFromMap(map2, "D1", klGuessingActivity.resultView10);
                    ResultTextHelper.setTextFromMap(map2, "D2", klGuessingActivity.resultView11);
                }
                map = (Map) document.get("digits");
                if (map != null) {
                    ResultTextHelper.setTextFromMap(map, "1", klGuessingActivity.resultView12);
                    ResultTextHelper.setTextFromMap(map, "2", klGuessingActivity.resultView13);
                    ResultTextHelper.setTextFromMap(map, "3", klGuessingActivity.resultView14);
                    ResultTextHelper.setTextFromMap(map, "4", klGuessingActivity.resultView15);
                    ResultTextHelper.setTextFromMap(map, "5", klGuessingActivity.resultView16);
                    ResultTextHelper.setTextFromMap(map, "6", klGuessingActivity.resultView17);
                    ResultTextHelper.setTextFromMap(map, "7", klGuessingActivity.resultView18);
                    ResultTextHelper.setTextFromMap(map, "8", klGuessingActivity.resultView19);
                    ResultTextHelper.setTextFromMap(map, "9", klGuessingActivity.resultView20);
                    ResultTextHelper.setTextFromMap(map, "10", klGuessingActivity.resultView21);
                    ResultTextHelper.setTextFromMap(map, "11", klGuessingActivity.resultView22);
                    ResultTextHelper.setTextFromMap(map, "12", klGuessingActivity.resultView23);
                    ResultTextHelper.setTextFromMap(map, "R", klGuessingActivity.resultView24);
                    ResultTextHelper.setTextFromMap(map, "S", klGuessingActivity.resultView25);
                    ResultTextHelper.setTextFromMap(map, "box_1", klGuessingActivity.resultView26);
                    ResultTextHelper.setTextFromMap(map, "box_2", klGuessingActivity.resultView27);
                }
                w_2 collection = klGuessingActivity.firestore.collection("klresultandmachine");
                SimpleDateFormat dateFormat = BannerAdHelper.isoDateFormat;
                // The picked date comes in the display format and the result query uses the
                // ISO format, so it is converted. The formats are thread-local because
                // SimpleDateFormat is not thread-safe.
                if (str4 != null && !str4.trim().isEmpty()) {
                    // Preset so that a ParseException leaves this text as the value sent to the
                    // query.
                    str = "Invalid date format";
                    try {
                        DateFormat isoFormat = (SimpleDateFormat) BannerAdHelper.displayDateThreadLocal.get();
                        Objects.requireNonNull(isoFormat);
                        Date parse = isoFormat.parse(str4);
                        DateFormat displayFormat = (SimpleDateFormat) BannerAdHelper.isoDateThreadLocal.get();
                        Objects.requireNonNull(displayFormat);
                        str = displayFormat.format(parse);
                    } catch (ParseException e) {
                    }
                } else {
                    str = "Invalid date";
                }
                // The next stage gets the unconverted date, which it uses for its fallback header.
                collection.whereEqualTo("date", str).orderBy("result").limit(1L).get().addOnCompleteListener(new HistoryResultListener(klGuessingActivity, str4, 1));
                // Shows the date as passed in, not the converted one.
                klGuessingActivity.backButton.setText("Guessing for " + str4);
                return;
            default:
                int i3 = GuessingHistory.NO_VALUE;
                // When the result lookup fails or is empty, the result section stays unchanged,
                // but loading still ends below.
                if (task.isSuccessful() && task.getResult() != null && !((z_2) task.getResult()).isEmpty()) {
                    s5.h_2 resultDocument = (s5.h_2) ((z_2) task.getResult()).getDocuments().get(0);
                    String str5 = (String) resultDocument.get("result");
                    klGuessingActivity.historyHeader.setText(str5);
                    klGuessingActivity.headerView1.setText((CharSequence) resultDocument.get("location"));
                    klGuessingActivity.headerView2.setText((CharSequence) resultDocument.get("agent"));
                    klGuessingActivity.headerView3.setText((CharSequence) resultDocument.get("agencyNo"));
                    // Boolean.TRUE.equals treats a missing or null "verified" field as false.
                    if (Boolean.TRUE.equals(resultDocument.getBoolean("verified"))) {
                        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(klGuessingActivity, 2131231816);
                        int dimensionPixelSize = klGuessingActivity.getResources().getDimensionPixelSize(2131165585);
                        drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                        klGuessingActivity.historyHeader.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                        klGuessingActivity.headerView1.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                        klGuessingActivity.footerText.setVisibility(0);
                    } else {
                        // Unverified results clear the icons, so an earlier verified state does
                        // not linger.
                        klGuessingActivity.footerText.setVisibility(8);
                        klGuessingActivity.historyHeader.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                        klGuessingActivity.headerView1.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                    }
                    // Every result view is reset to white before highlighting, so colours from an
                    // earlier result do not remain.
                    klGuessingActivity.resultViews.forEach(new WhiteTextColorizer());
                    if (str5 != null) {
                        // Each highlight pass has its own try, so a failure in one does not skip
                        // the others.
                        try {
                            if (!str5.isEmpty()) {
                                String lastThree = BannerAdHelper.lastThree(str5);
                                Log.i("HIGHLIGHT", "lastThreeCharacters=" + lastThree);
                                String valueOf = String.valueOf(BannerAdHelper.charAtFromEnd(0, lastThree));
                                String valueOf2 = String.valueOf(BannerAdHelper.charAtFromEnd(1, lastThree));
                                String valueOf3 = String.valueOf(BannerAdHelper.charAtFromEnd(2, lastThree));
                                // Same column rule as the board screen. Rows A, B and C take the
                                // first, second and third character from the end, and D1 and D2
                                // take all three.
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView1, valueOf);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView2, valueOf);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView3, valueOf);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView10, valueOf);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView11, valueOf);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView4, valueOf2);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView5, valueOf2);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView6, valueOf2);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView10, valueOf2);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView11, valueOf2);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView7, valueOf3);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView8, valueOf3);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView9, valueOf3);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView10, valueOf3);
                                GuessingHistory.highlightPartial(klGuessingActivity.resultView11, valueOf3);
                                // This is a whole-text match. With "456", "45" matches and "46"
                                // does not. Matching cells turn opaque yellow.
                                TextView textView3 = klGuessingActivity.resultView10;
                                if (lastThree.contains(textView3.getText())) {
                                    textView3.setTextColor(-256);
                                }
                                TextView textView4 = klGuessingActivity.resultView11;
                                if (lastThree.contains(textView4.getText())) {
                                    textView4.setTextColor(-256);
                                }
                            }
                        } catch (Exception e2) {
                            Log.i("HIGHT_LIGHT_PROCESS", String.valueOf(e2.getLocalizedMessage()));
                        }
                    }
                    try {
                        if (str5 != null && !str5.isEmpty()) {
                            String lastThree2 = BannerAdHelper.lastThree(str5);
                            // Digit cells 12 to 25 are compared with lastThree's output here, then
                            // with lastTwo's in the next pass.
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
                            TextView textView5 = klGuessingActivity.resultView25;
                            GuessingHistory.highlightExact(textView5, lastThree2);
                        }
                    } catch (Exception e3) {
                        Log.i("Hight_light_digits", String.valueOf(e3.getLocalizedMessage()));
                    }
                    try {
                        if (str5 != null && !str5.isEmpty()) {
                            String lastTwo = BannerAdHelper.lastTwo(str5);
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
                    } catch (Exception e4) {
                        Log.i("Hight_light_digits", String.valueOf(e4.getLocalizedMessage()));
                    }
                    try {
                        if (str5 != null && !str5.isEmpty()) {
                            String lastThree3 = BannerAdHelper.lastThree(str5);
                            // Only the two box views get the box highlight.
                            TextBindingAdapter.highlightBox(klGuessingActivity.resultView26, lastThree3);
                            TextView textView6 = klGuessingActivity.resultView27;
                            TextBindingAdapter.highlightBox(textView6, lastThree3);
                        }
                    } catch (Exception e5) {
                        Log.i("Hight_light_digits", String.valueOf(e5.getLocalizedMessage()));
                    }
                    String title = resultDocument.getString("title");
                    // The stored title is shown only when titleVerified is true and title is
                    // present. Otherwise the header is built from the unconverted date.
                    if (Boolean.TRUE.equals(resultDocument.getBoolean("titleVerified")) && title != null) {
                        klGuessingActivity.resultHeader.setText(title);
                    } else {
                        klGuessingActivity.resultHeader.setText("Result - " + str4);
                    }
                }
                // Runs whatever the result lookup returned. It ends loading and scrolls back to
                // the top.
                klGuessingActivity.progressBar.setVisibility(8);
                klGuessingActivity.scrollView.setVisibility(0);
                klGuessingActivity.scrollView.scrollTo(0, 0);
                return;
        }
    }
}

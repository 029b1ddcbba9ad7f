/*
 * Applies the date chosen in a DatePickerDialog to the screen named by kind: 0 Arunachal, 1
 * Bhutan, 2 Manipur, 3 Mizoram, 4 Rajshree, 5 Sikkim, 6 Assam, 7 Nagaland, and any other value the
 * guessing history screen. Each branch casts host to that screen's class and writes the day into
 * its calendar field first; most then pass the calendar, a dd-MM-yyyy formatter and the screen's
 * date button to ResultTextHelper.showDate. Rajshree sets its button and reloads draws, Nagaland
 * refreshes its own button, and the history branch queries Firestore for that day. The kind must
 * match the host class, or the cast throws.
 */
package app.clicks;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.activity.ArunachalResult;
import com.kl.bestklguessing.activity.BhutanResultActivity;
import com.kl.bestklguessing.activity.ManipurResult;
import com.kl.bestklguessing.activity.Mizoram;
import com.kl.bestklguessing.activity.Rajshree;
import com.kl.bestklguessing.activity.SikkimResult;
import com.kl.bestklguessing.activity.assam.AssamResult;
import com.kl.bestklguessing.activity.dear.NagalandResultActivity;
import com.kl.bestklguessing.activity.kerala.GuessingHistory;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.guessing.HistoryResultListener;
import app.sort.TaskDispatcher;
import app.remoteconfig.BannerAdHelper;
import app.text.ResultTextHelper;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Held as the base type so one listener class serves every screen; the concrete class is
     * recovered by the cast in onDateSet.
     */
    public final BaseResultActivity host;
    public final int kind;

    public DateSetListener(BaseResultActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        SimpleDateFormat format;

        switch (kind) {
            case 0: {
                final ArunachalResult a = (ArunachalResult) host;
                a.calendar.set(year, month, dayOfMonth);
                // The device locale is used here, unlike the history branch, which needs a fixed
                // form for its query key.
                format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                ResultTextHelper.showDate(a.calendar, format, a.actionButton);
                break;
            }

            case 1: {
                final BhutanResultActivity a = (BhutanResultActivity) host;
                a.calendar.set(year, month, dayOfMonth);
                format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                ResultTextHelper.showDate(a.calendar, format, a.actionButton);
                break;
            }

            case 2: {
                final ManipurResult a = (ManipurResult) host;
                a.calendar.set(year, month, dayOfMonth);
                format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                ResultTextHelper.showDate(a.calendar, format, a.actionButton);
                break;
            }

            case 3: {
                final Mizoram a = (Mizoram) host;
                a.calendar.set(year, month, dayOfMonth);
                format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                ResultTextHelper.showDate(a.calendar, format, a.actionButton);
                break;
            }

            case 4: {
                final Rajshree a = (Rajshree) host;
                a.calendar.set(year, month, dayOfMonth);
                format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                // Rajshree formats the button text directly and then reloads its draw list for the
                // new date with loadDrawResults(false).
                a.actionButton.setText(format.format(a.calendar.getTime()));
                a.loadDrawResults(false);
                break;
            }

            case 5: {
                final SikkimResult a = (SikkimResult) host;
                a.calendar.set(year, month, dayOfMonth);
                format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                ResultTextHelper.showDate(a.calendar, format, a.actionButton);
                break;
            }

            case 6: {
                final AssamResult a = (AssamResult) host;
                a.calendar.set(year, month, dayOfMonth);
                format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                // Assam exposes its button as dateButton rather than actionButton.
                ResultTextHelper.showDate(a.calendar, format, a.dateButton);
                break;
            }

            case 7: {
                final NagalandResultActivity a = (NagalandResultActivity) host;
                a.calendar.set(year, month, dayOfMonth);
                // Nagaland formats its own button from the calendar, so no formatter is built
                // here.
                a.updateDateButton();
                break;
            }

            default: {
                // Any unlisted kind lands here, so a host that is not a GuessingHistory fails with
                // ClassCastException.
                final GuessingHistory a = (GuessingHistory) host;

                a.calendar.set(year, month, dayOfMonth);
                // The card from the previous date is hidden before the new query starts, so old
                // data is not shown while loading.
                a.historyCard.setVisibility(View.GONE);

                // This string is the query key, so it must match the stored "date" field exactly.
                // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
                format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                String formattedDate = format.format(a.calendar.getTime());

                a.progressBar.setVisibility(View.VISIBLE);

                // At most one document is fetched for the date; HistoryResultListener kind 0
                // receives the completed task together with the date string, and TaskDispatcher
                // kind 13 is also notified on failure.
                a.firestore.collection("guessing-history")
                        .whereEqualTo("date", formattedDate)
                        .limit(1L)
                        .get()
                        .addOnCompleteListener(new HistoryResultListener(a, formattedDate, 0))
                        .addOnFailureListener(new TaskDispatcher(a, 13));

                // isLoading guards the banner set-up, so the banner is wired to the ad manager
                // once per screen, not on every date change.
                if (!a.isLoading) {
                    BannerAdHelper.setupBannerAndCard(a.bannerView, a.adCard, a);
                    a.bannerView.setManager(CasAI.manager);
                    a.isLoading = true;
                }

                if (!a.isLoading) {
                    BannerAdHelper.setupBannerAndCard(a.bannerView, a.adCard, a);
                    a.bannerView.setManager(CasAI.manager);
                    a.isLoading = true;
                }
                break;
            }
        }
    }
}

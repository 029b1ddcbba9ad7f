/*
 * One RTDB value listener used by two screens, chosen by kind: 3 casts screen to DearGuessing, and
 * any other value casts it to KlBox. onDataChange reads "date" and fills that screen's views from
 * the snapshot. When a remote flag allows and the dates match, it also highlights numbers against
 * values from the screen's launch Intent. After either branch it hides the progress bar and shows
 * the scroll view. onCancelled shows an error popup for Dear or a Retry dialog for KlBox.
 */
package app.image;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.clicks.RajshreeDrawListener;
import app.guessing.DialogClickHandler;
import app.lock.Logger2;
import app.remoteconfig.BannerAdHelper;
import app.remoteconfig.PendingQueue;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.kl.bestklguessing.activity.dear.DearGuessing;
import com.kl.bestklguessing.activity.kerala.KlBox;
import com.kl.bestklguessing.activity.kerala.ThreeDigits;

/**
 * RTDB listener that fills a guess screen: kind 3 is DearGuessing on "dear", any other kind is
 * KlBox on "digits" (box_1, box_2, behind the box lock). screen holds it.
 */
public final class GuessDataListener implements ValueEventListener {
    public final Object screen;
    public final TextView textView;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final int kind;

    public GuessDataListener(Object screen, TextView textView, ProgressBar progressBar, ScrollView scrollView, int kind) {
        this.screen = screen;
        this.textView = textView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Both screens read the same date; KlBox also uses it as the lock key and the box id.
        String date = snapshot.child("date").getValue(String.class);
        if (kind == 3) bindDear(snapshot, date);
        else bindBox(snapshot, date);
        // Dear uses GONE; KlBox uses INVISIBLE, which keeps the bar's space in the layout.
        progressBar.setVisibility(kind == 3 ? View.GONE : View.INVISIBLE);
        scrollView.setVisibility(View.VISIBLE);
    }

    private void bindDear(DataSnapshot snapshot, String date) {
        DearGuessing dear = (DearGuessing) screen;
        dear.numberView1.setText(snapshot.child("number1").getValue(String.class));
        dear.numberView2.setText(snapshot.child("number2").getValue(String.class));
        textView.setText(snapshot.child("chart").getValue(String.class));
        try {
            // Highlights only when the snapshot date equals the launch date extra, ignoring case;
            // the flag defaults to true if the config lookup throws.
            if (flag("dear_enable_highlight", true) && date != null && date.equalsIgnoreCase(dear.getIntent().getStringExtra("date"))) {
                // Each of the three draw-time extras is checked against the chart; a missing extra
                // passes null.
                for (String slot : new String[]{"1pm", "6pm", "8pm"}) dear.highlightMatches(dear.getIntent().getStringExtra(slot));
            }
        } catch (Exception e) {
            // Catching here keeps a highlight error from stopping onDataChange, which then still
            // shows the content.
            Log.i("DEAR", "highlight failed: " + e.getMessage());
        }
    }

    private void bindBox(DataSnapshot snapshot, String date) {
        KlBox klBox = (KlBox) screen;
        textView.setText(date);
        klBox.resultText1.setText(snapshot.child("box_1").getValue(String.class));
        klBox.resultText2.setText(snapshot.child("box_2").getValue(String.class));
        klBox.boxId = date;
        // The unlock is stored per date, so unlocking one day's box does not unlock another's.
        boolean unlocked = klBox.prefs.getBoolean("is_all_board_unlocked_" + date, false);
        // The lock check runs only when the flag is on, the box is not yet unlocked and the date
        // is known; otherwise results load right away. The flag defaults to false.
        if (flag("enable_box_lock", false) && !unlocked && date != null) {
            klBox.statusText.setText("Checking unlock time...");
            klBox.loadingView.setVisibility(View.VISIBLE);
            // RajshreeDrawListener with selector 2 receives the result of the lock-hour check.
            Logger2.checkBoardLock(date, BannerAdHelper.getAllBoardLockHour(), klBox, new RajshreeDrawListener(2, klBox, false));
        } else {
            klBox.loadResults();
        }
        try {
            String result = klBox.getIntent().getStringExtra("result");
            if (flag("enable_highlight", false) && date != null && date.equalsIgnoreCase(klBox.getIntent().getStringExtra("date"))
                    && result != null && !result.isEmpty()) {
                for (TextView tv : new TextView[]{klBox.resultText1, klBox.resultText2}) {
                    // Both boxes are checked: an exact match on the value lastThree derives from
                    // the result extra, and a suffix match on the value from lastTwo.
                    ThreeDigits.highlightIfEqual(tv, BannerAdHelper.lastThree(result));
                    ThreeDigits.highlightMatchingSuffix(tv, BannerAdHelper.lastTwo(result));
                }
            }
        } catch (Exception e) {
            Log.i("BOX", "highlight failed: " + e.getMessage());
        }
    }

    /**
     * If the config lookup throws, each caller gets its own default value back.
     */
    private static boolean flag(String key, boolean fallback) {
        try {
            return PendingQueue.getInstance().getBoolean(key);
        } catch (Exception e) {
            return fallback;
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.i("RTDB", "read failed: " + error.getMessage());
        if (kind == 3) {
            BannerAdHelper.showPopUp((DearGuessing) screen, "Error", "Server error, Please try again later", true);
            return;
        }
        KlBox klBox = (KlBox) screen;
        // Opening a dialog on an activity that is closing would fail, so nothing is shown then.
        if (klBox.isFinishing() || klBox.isDestroyed()) return;
        // Not cancelable, so the only way out is Retry, which goes to DialogClickHandler with this
        // listener and selector 0.
        new AlertDialog.Builder(klBox)
                .setMessage("Server error, Please try again later")
                .setCancelable(false)
                .setPositiveButton("Retry", new DialogClickHandler(this, 0))
                .show();
    }
}

package app.guessing;

import android.util.Log;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.clicks.RajshreeDrawListener;
import app.lock.Logger2;
import app.remoteconfig.BannerAdHelper;
import app.remoteconfig.PendingQueue;
import window.ActivityWindowHelper;
import com.kl.bestklguessing.activity.kerala.Board;

import java.util.Objects;
import java.util.concurrent.Executors;

/**
 * Fills the board screen from one snapshot and sets up per-date state. A failed load only shows a
 * popup.
 */
public final class DataLoadCallback implements V4.k_2 {
    public final Board board;
    public final TextView cellA1View;
    public final TextView cellA2View;
    public final TextView cellA3View;
    public final TextView cellB1View;
    public final TextView cellB2View;
    public final TextView cellB3View;
    public final TextView cellC1View;
    public final TextView cellC2View;
    public final TextView cellC3View;
    public final TextView cellD1View;
    public final TextView cellD2View;
    public final TextView dateView;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;

    public DataLoadCallback(Board board, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, ProgressBar progressBar2, ScrollView scrollView2) {
        this.board = board;
        this.dateView = textView;
        this.cellA1View = textView2;
        this.cellA2View = textView3;
        this.cellA3View = textView4;
        this.cellB1View = textView5;
        this.cellB2View = textView6;
        this.cellB3View = textView7;
        this.cellC1View = textView8;
        this.cellC2View = textView9;
        this.cellC3View = textView10;
        this.cellD1View = textView11;
        this.cellD2View = textView12;
        this.progressBar = progressBar2;
        this.scrollView = scrollView2;
    }

    /**
     * A failure leaves the progress bar and scroll view as they were.
     */
    @Override
    public final void g(V4.a_2 error) {
        int i = Board.NO_VALUE;
        Board board = this.board;
        BannerAdHelper.showPopUp(board, "Error", "Server error, Please try again later", true);
    }

    @Override
    public final void u(S7.c_2 snapshot) {
        String str;
        // This date becomes boardId and keys the prefs reset, the unlock flag and the highlight
        // check.
        String str2 = (String) snapshot.child("date").getValue(String.class);
        this.dateView.setText(str2);
        Board board = this.board;
        board.boardId = str2;
        // The prefs hold one date at a time. When the stored date, defaulting to "-", differs,
        // everything is cleared and then the new date is written. Clearing must come first or it
        // would wipe the date just stored.
        if (!board.likesPrefs.getString("date", "-").equalsIgnoreCase(board.boardId)) {
            board.likesPrefs.edit().clear().apply();
        }
        board.likesPrefs.edit().putString("date", str2).apply();
        // Every snapshot replaces board.executor with a new pool. Toggle listeners submit to
        // whichever pool is current.
        board.executor = Executors.newCachedThreadPool();
        board.optionCheckBox1 = (CheckBox) board.findViewById(2131362651);
        board.optionCheckBox2 = (CheckBox) board.findViewById(2131362652);
        board.optionCheckBox3 = (CheckBox) board.findViewById(2131362653);
        board.optionCheckBox4 = (CheckBox) board.findViewById(2131362656);
        board.optionCheckBox5 = (CheckBox) board.findViewById(2131362657);
        board.optionCheckBox6 = (CheckBox) board.findViewById(2131362658);
        board.optionCheckBox7 = (CheckBox) board.findViewById(2131362659);
        board.optionCheckBox8 = (CheckBox) board.findViewById(2131362660);
        board.optionCheckBox9 = (CheckBox) board.findViewById(2131362661);
        board.optionCheckBox10 = (CheckBox) board.findViewById(2131362654);
        board.optionCheckBox11 = (CheckBox) board.findViewById(2131362655);
        ActivityWindowHelper.configure(board);
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("likes").addValueEventListener(new PendingQueue(board, 3));
        int allBoardLockHour = BannerAdHelper.getAllBoardLockHour();
        try {
            // The unlock flag is kept per date, so each new date starts locked.
            boolean z = board.allBoardPrefs.getBoolean("is_all_board_unlocked_" + str2, false);
            if (board.remoteConfig.getBoolean("enable_all_board_lock")) {
                Logger2.checkBoardLock(str2, allBoardLockHour, board, new RajshreeDrawListener(1, board, z));
            } else {
                board.headerText.setVisibility(8);
                board.showResultRow();
            }
        } catch (Exception e) {
            board.headerText.setVisibility(8);
            board.showResultRow();
        }
        TextView textView = this.cellA1View;
        textView.setText((CharSequence) snapshot.child("A1").getValue(String.class));
        TextView textView2 = this.cellA2View;
        textView2.setText((CharSequence) snapshot.child("A2").getValue(String.class));
        TextView textView3 = this.cellA3View;
        textView3.setText((CharSequence) snapshot.child("A3").getValue(String.class));
        TextView textView4 = this.cellB1View;
        textView4.setText((CharSequence) snapshot.child("B1").getValue(String.class));
        TextView textView5 = this.cellB2View;
        textView5.setText((CharSequence) snapshot.child("B2").getValue(String.class));
        TextView textView6 = this.cellB3View;
        textView6.setText((CharSequence) snapshot.child("B3").getValue(String.class));
        TextView textView7 = this.cellC1View;
        textView7.setText((CharSequence) snapshot.child("C1").getValue(String.class));
        TextView textView8 = this.cellC2View;
        textView8.setText((CharSequence) snapshot.child("C2").getValue(String.class));
        TextView textView9 = this.cellC3View;
        textView9.setText((CharSequence) snapshot.child("C3").getValue(String.class));
        TextView textView10 = this.cellD1View;
        textView10.setText((CharSequence) snapshot.child("D1").getValue(String.class));
        TextView textView11 = this.cellD2View;
        textView11.setText((CharSequence) snapshot.child("D2").getValue(String.class));
        try {
            Log.i("HIGHLIGHT_DATE", "date=" + str2);
            if (board.getIntent().getStringExtra("date") != null) {
                str = board.getIntent().getStringExtra("date");
            } else {
                str = "";
            }
            Log.i("HIGHLIGHT_DATE", "dateFromIntent=" + str);
            // Highlighting needs the remote flag and an intent date equal to the board date,
            // ignoring case. A missing extra is replaced, so no null is compared.
            if (PendingQueue.getInstance().getBoolean("enable_highlight") && str2.equalsIgnoreCase(str)) {
                Log.i("BOARD", "hightLight enabled");
                String stringExtra = board.getIntent().getStringExtra("result");
                Log.i("HIGHLIGHT", "resultValue=" + stringExtra);
                if (stringExtra != null && !stringExtra.isEmpty()) {
                    stringExtra = BannerAdHelper.lastThree(stringExtra);
                    Log.i("HIGHLIGHT", "lastThreeCharacters=" + stringExtra);
                    String valueOf = String.valueOf(BannerAdHelper.charAtFromEnd(0, stringExtra));
                    String valueOf2 = String.valueOf(BannerAdHelper.charAtFromEnd(1, stringExtra));
                    String valueOf3 = String.valueOf(BannerAdHelper.charAtFromEnd(2, stringExtra));
                    // Row A cells are checked against the first character from the end, B against
                    // the second and C against the third. D1 and D2 are checked against all three.
                    Board.highlightIfMatch(textView, valueOf);
                    Board.highlightIfMatch(textView2, valueOf);
                    Board.highlightIfMatch(textView3, valueOf);
                    Board.highlightIfMatch(textView10, valueOf);
                    Board.highlightIfMatch(textView11, valueOf);
                    Board.highlightIfMatch(textView4, valueOf2);
                    Board.highlightIfMatch(textView5, valueOf2);
                    Board.highlightIfMatch(textView6, valueOf2);
                    Board.highlightIfMatch(textView10, valueOf2);
                    Board.highlightIfMatch(textView11, valueOf2);
                    Board.highlightIfMatch(textView7, valueOf3);
                    Board.highlightIfMatch(textView8, valueOf3);
                    Board.highlightIfMatch(textView9, valueOf3);
                    Board.highlightIfMatch(textView10, valueOf3);
                    Board.highlightIfMatch(textView11, valueOf3);
                    // contains needs the whole cell text as one contiguous run. With "456", "45"
                    // matches and "46" does not. -256 is 0xFFFFFF00, opaque yellow.
                    if (stringExtra.contains(textView10.getText())) {
                        textView10.setTextColor(-256);
                    }
                    if (stringExtra.contains(textView11.getText())) {
                        textView11.setTextColor(-256);
                    }
                }
            }
        } catch (Exception e3) {
            Log.i("HIGHT_LIGHT_PROCESS", String.valueOf(e3.getLocalizedMessage()));
        }
        // Reached only if no exception escapes above. It swaps the progress bar to INVISIBLE and
        // the content to VISIBLE.
        this.progressBar.setVisibility(4);
        this.scrollView.setVisibility(0);
    }
}

/*
 * Fills the board screen from a Firebase Realtime Database snapshot and rebuilds the shared board
 * state on each change. onDataChange records the date as board.boardId and clears the likes
 * preferences when that date differs from the stored one. It then creates a fresh executor and
 * looks up the eleven like check boxes, and only after that attaches the "likes" listener. Next it
 * settles the all-board lock, writes the eleven cells and may highlight cells that match the
 * result passed in the launching intent. Only at the end does it swap the progress bar for the
 * scroll view.
 */
package app.guessing;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.clicks.RajshreeDrawListener;
import app.lock.Logger2;
import app.remoteconfig.BannerAdHelper;
import app.remoteconfig.PendingQueue;
import window.ActivityWindowHelper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.kerala.Board;

import java.util.Objects;
import java.util.concurrent.Executors;

/**
 * Holds the activity whose fields it writes, the eleven cell views A1 to D2, and the date,
 * progress and scroll views.
 */
public final class DataLoadCallback implements ValueEventListener {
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

    public DataLoadCallback(Board board, TextView dateView, TextView cellA1View, TextView cellA2View, TextView cellA3View, TextView cellB1View, TextView cellB2View, TextView cellB3View, TextView cellC1View, TextView cellC2View, TextView cellC3View, TextView cellD1View, TextView cellD2View, ProgressBar progressBar, ScrollView scrollView) {
        this.board = board;
        this.dateView = dateView;
        this.cellA1View = cellA1View;
        this.cellA2View = cellA2View;
        this.cellA3View = cellA3View;
        this.cellB1View = cellB1View;
        this.cellB2View = cellB2View;
        this.cellB3View = cellB3View;
        this.cellC1View = cellC1View;
        this.cellC2View = cellC2View;
        this.cellC3View = cellC3View;
        this.cellD1View = cellD1View;
        this.cellD2View = cellD2View;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        // Only shows the error pop-up; the progress bar and scroll view keep their current
        // visibility, because only onDataChange switches them.
        BannerAdHelper.showPopUp(board, "Error", "Server error, Please try again later", true);
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        String dateFromIntent;
        // A missing date child gives null: the date view goes blank, boardId becomes null and the
        // stored-date check below clears the likes preferences.
        String str2 = (String) snapshot.child("date").getValue(String.class);
        this.dateView.setText(str2);
        Board board = this.board;
        board.boardId = str2;
        // The clear must run before the put on the next line, or the new date would be wiped too;
        // dates that differ only in case count as equal.
        if (!board.likesPrefs.getString("date", "-").equalsIgnoreCase(board.boardId)) {
            board.likesPrefs.edit().clear().apply();
        }
        board.likesPrefs.edit().putString("date", str2).apply();
        // A new cached pool replaces board.executor on every snapshot; CheckedChangeListener
        // submits its jobs to whatever pool this field holds when a box is toggled.
        board.executor = Executors.newCachedThreadPool();
        // The eleven like check boxes are looked up by id once per snapshot, in the same A1 to D2
        // order as the cells.
        board.optionCheckBox1 = board.findViewById(R.id.like_a1);
        board.optionCheckBox2 = board.findViewById(R.id.like_a2);
        board.optionCheckBox3 = board.findViewById(R.id.like_a3);
        board.optionCheckBox4 = board.findViewById(R.id.like_b1);
        board.optionCheckBox5 = board.findViewById(R.id.like_b2);
        board.optionCheckBox6 = board.findViewById(R.id.like_b3);
        board.optionCheckBox7 = board.findViewById(R.id.like_c1);
        board.optionCheckBox8 = board.findViewById(R.id.like_c2);
        board.optionCheckBox9 = board.findViewById(R.id.like_c3);
        board.optionCheckBox10 = board.findViewById(R.id.like_all_1);
        board.optionCheckBox11 = board.findViewById(R.id.like_all_2);
        ActivityWindowHelper.configure(board);
        // A new PendingQueue with code 3 is attached to the "likes" node each time this method
        // runs, after the executor and check boxes above are set.
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("likes").addValueEventListener(new PendingQueue(board, 3));
        int allBoardLockHour = BannerAdHelper.getAllBoardLockHour();
        try {
            // The unlock flag is stored per date under "is_all_board_unlocked_" plus the snapshot
            // date, so an unlock for one date does not carry over to another; it defaults to
            // false.
            boolean z = board.allBoardPrefs.getBoolean("is_all_board_unlocked_" + str2, false);
            // With the remote lock flag on, Logger2.checkBoardLock decides using the lock hour and
            // a listener carrying the unlock flag. With the flag off, or if any step here throws,
            // the header is hidden (8 is View.GONE) and the result row is shown.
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
        // Cells are written after the lock handling; a missing child gives null, which TextView
        // shows as empty text.
        cellA1View.setText(snapshot.child("A1").getValue(String.class));
        cellA2View.setText(snapshot.child("A2").getValue(String.class));
        cellA3View.setText(snapshot.child("A3").getValue(String.class));
        cellB1View.setText(snapshot.child("B1").getValue(String.class));
        cellB2View.setText(snapshot.child("B2").getValue(String.class));
        cellB3View.setText(snapshot.child("B3").getValue(String.class));
        cellC1View.setText(snapshot.child("C1").getValue(String.class));
        cellC2View.setText(snapshot.child("C2").getValue(String.class));
        cellC3View.setText(snapshot.child("C3").getValue(String.class));
        cellD1View.setText(snapshot.child("D1").getValue(String.class));
        cellD2View.setText(snapshot.child("D2").getValue(String.class));
        try {
            Log.i("HIGHLIGHT_DATE", "date=" + str2);
            // Without a date extra dateFromIntent is empty, and highlighting needs the intent date
            // to equal the snapshot date, ignoring case.
            if (board.getIntent().getStringExtra("date") != null) {
                dateFromIntent = board.getIntent().getStringExtra("date");
            } else {
                dateFromIntent = "";
            }
            Log.i("HIGHLIGHT_DATE", "dateFromIntent=" + dateFromIntent);
            // With the flag on, a null snapshot date throws here and is caught below, which skips
            // all highlighting.
            if (PendingQueue.getInstance().getBoolean("enable_highlight") && str2.equalsIgnoreCase(dateFromIntent)) {
                Log.i("BOARD", "hightLight enabled");
                String result = board.getIntent().getStringExtra("result");
                Log.i("HIGHLIGHT", "resultValue=" + result);
                if (result != null && !result.isEmpty()) {
                    // result is narrowed with BannerAdHelper.lastThree, and offsets 0, 1 and 2
                    // from its end give the characters for the A, B and C rows. D1 and D2 are
                    // tested against all three, so any of them may highlight those cells.
                    result = BannerAdHelper.lastThree(result);
                    Log.i("HIGHLIGHT", "lastThreeCharacters=" + result);
                    String firstFromEnd = String.valueOf(BannerAdHelper.charAtFromEnd(0, result));
                    String secondFromEnd = String.valueOf(BannerAdHelper.charAtFromEnd(1, result));
                    String thirdFromEnd = String.valueOf(BannerAdHelper.charAtFromEnd(2, result));
                    Board.highlightIfMatch(cellA1View, firstFromEnd);
                    Board.highlightIfMatch(cellA2View, firstFromEnd);
                    Board.highlightIfMatch(cellA3View, firstFromEnd);
                    Board.highlightIfMatch(cellD1View, firstFromEnd);
                    Board.highlightIfMatch(cellD2View, firstFromEnd);
                    Board.highlightIfMatch(cellB1View, secondFromEnd);
                    Board.highlightIfMatch(cellB2View, secondFromEnd);
                    Board.highlightIfMatch(cellB3View, secondFromEnd);
                    Board.highlightIfMatch(cellD1View, secondFromEnd);
                    Board.highlightIfMatch(cellD2View, secondFromEnd);
                    Board.highlightIfMatch(cellC1View, thirdFromEnd);
                    Board.highlightIfMatch(cellC2View, thirdFromEnd);
                    Board.highlightIfMatch(cellC3View, thirdFromEnd);
                    Board.highlightIfMatch(cellD1View, thirdFromEnd);
                    Board.highlightIfMatch(cellD2View, thirdFromEnd);
                    // contains needs the whole cell text as one contiguous run. With "456", "45"
                    // matches and "46" does not.
                    if (result.contains(cellD1View.getText())) {
                        cellD1View.setTextColor(Color.YELLOW);
                    }
                    if (result.contains(cellD2View.getText())) {
                        cellD2View.setTextColor(Color.YELLOW);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while highlighting is only logged; the cells are already filled, so the
            // board still appears.
            Log.i("HIGHT_LIGHT_PROCESS", String.valueOf(e.getLocalizedMessage()));
        }
        // Runs after the cells are written and after highlighting has succeeded or failed, so the
        // scroll view is shown only with the board filled.
        this.progressBar.setVisibility(View.INVISIBLE);
        this.scrollView.setVisibility(View.VISIBLE);
    }
}

/*
 * Bundles several listener interfaces into one object, and the int given to the constructor picks
 * the behaviour inside the methods that switch on it: onError, test and onApplyWindowInsets. For
 * every mode, inset handling pads the view by the system bar insets. test accepts anything in some
 * modes and otherwise requires a non-empty string. onError rethrows only in mode 16. The component
 * factory, list validator, toggle listener and task completion handler never read the mode, so
 * they behave the same on every instance.
 */
package app.lottery.tasks;

import app.dispatch2.ComponentCreator;

import checks.FailureHandler;
import checks.ValueCondition;

import rules.ChartClickListener;
import rules.ListValidator;
import rules.ToggleListener;

import dialogs.DialogActionContent;

import errors.DispatchException;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.component.AbtRegistrar;
import com.kl.bestklguessing.activity.common.ImageView;
import com.kl.bestklguessing.activity.common.PdfViewerActivity;
import com.kl.bestklguessing.activity.common.ResultActivity;
import com.kl.bestklguessing.activity.dear.Dear;
import com.kl.bestklguessing.activity.dear.DearChart;
import com.kl.bestklguessing.activity.dear.DearCharts;
import com.kl.bestklguessing.activity.dear.DearGuessing;
import com.kl.bestklguessing.activity.dear.DearMachine;
import com.kl.bestklguessing.activity.dear.DearMachineMonthlyChart;
import com.kl.bestklguessing.activity.dear.NagalandResultActivity;
import com.kl.bestklguessing.activity.kerala.Board;
import com.kl.bestklguessing.activity.kerala.GuessingHistory;
import com.kl.bestklguessing.activity.kerala.KLCharts;
import com.kl.bestklguessing.activity.kerala.KeralaLottery;
import com.kl.bestklguessing.activity.kerala.KlBox;
import com.kl.bestklguessing.activity.kerala.KlMonthlyChart;
import com.kl.bestklguessing.activity.kerala.ThreeDigits;
import com.kl.bestklguessing.activity.punjab.PunjabResult;

import java.util.List;

/**
 * The mode is final, so an instance keeps one behaviour for its lifetime. A caller that registers
 * it under one interface must pick a mode that interface's method handles, or it falls into that
 * method's default branch.
 */
public final class DispatchListener implements OnApplyWindowInsetsListener, ComponentCreator, ValueCondition, FailureHandler, ChartClickListener, ToggleListener, ListValidator, OnCompleteListener {
    /**
     * Switch selector. onApplyWindowInsets lists 0 to 2, 4 to 10, 21 to 24 and 26 to 28. test
     * lists 13, 14, 18 and 19, and onError lists 16; any other value reaches each switch's
     * default.
     */
    public final int mode;

    public DispatchListener(int mode) {
        this.mode = mode;
    }

    private final void handleFailure(DispatchException exception) {
    }

    @Override
    public Object createComponent(DialogActionContent dialogActionContent) {
        // Returns whatever AbtRegistrar.a yields for the given dialog content, passing it on
        // unchanged; the mode plays no part.
        return AbtRegistrar.a(dialogActionContent);
    }

    @Override
    public void onError(DispatchException exception) {
        // In mode 16 the failure reaches the caller because it is rethrown unchanged. In every
        // other mode it is swallowed without logging, so code that needs the exception must build
        // the listener with 16.
        switch (this.mode) {
            case 16:
                throw exception;
            default:
                return;
        }
    }

    /**
     * Ignores the toggle state whatever the mode.
     */
    @Override
    public void onToggle(boolean z) {
    }

    @Override
    public boolean test(Object obj) {
        boolean result = false;
        // Mode 13 accepts any argument, null included, without inspecting it. The other modes cast
        // to String first, so a non-String argument throws ClassCastException instead of returning
        // false.
        switch (this.mode) {
            case 13: {
                return true;
            }
            case 14: {
                // Mode 14 casts but never reads the value, so any String or null passes, while
                // another type throws here.
                String str = (String) obj;
                return true;
            }
            case 18:
                // A null argument throws NullPointerException here and in the branches below
                // rather than yielding false.
                return !((String) obj).isEmpty();
            case 19:
                // Same outcome as mode 18, tested through the length: "7" has length 1 and gives
                // true, while "" has length 0 and returns result, which stays false.
                return ((String) obj).length() > 0 ? true : result;
            default:
                return ((String) obj).length() > 0 ? true : result;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Every branch pads the view identically, so the visible result does not depend on the
        // mode. The insets are returned as received rather than consumed, which leaves them
        // available to child views.
        switch (this.mode) {
            case 0: {
                int defaultValue = ImageView.DEFAULT_VALUE;
                // The padding is set from the system bars' edges so content sits clear of them.
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // For example, a 63px status bar, a 126px navigation bar and no side bars give
                // padding (0, 63, 0, 126). This replaces any padding the view had from its layout.
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 1: {
                int defaultValue = PdfViewerActivity.DEFAULT_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 2: {
                int defaultValue = ResultActivity.DEFAULT_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 4: {
                int defaultValue = Dear.INITIAL_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 5: {
                int defaultValue = DearChart.INITIAL_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 6: {
                int defaultValue = DearCharts.INITIAL_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 7: {
                int defaultValue = DearGuessing.INITIAL_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 8: {
                int defaultValue = DearMachine.INITIAL_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 9: {
                int defaultValue = DearMachineMonthlyChart.INITIAL_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 10: {
                int defaultValue = NagalandResultActivity.INITIAL_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 21: {
                int defaultValue = Board.NO_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 22: {
                int defaultValue = GuessingHistory.NO_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 23: {
                int defaultValue = KLCharts.NO_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 24: {
                int defaultValue = KeralaLottery.NO_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 26: {
                int defaultValue = KlBox.DEFAULT_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 27: {
                int defaultValue = KlMonthlyChart.DEFAULT_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 28: {
                int defaultValue = ThreeDigits.DEFAULT_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            // Any mode not listed above, such as 3 or 25, ends here and pads the same way.
            default: {
                int defaultValue = PunjabResult.DEFAULT_VALUE;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
        }
    }

    @Override
    public boolean isValid(List list) {
        // Reports every list as valid, empty or null, for any mode.
        return true;
    }

    @Override
    public void onComplete(Task task) {
        int defaultValue = KeralaLottery.NO_VALUE;
        // Only the success flag is checked; neither the result nor the exception is read, so a
        // failure is logged at warning level and is not passed on to anyone.
        if (task.isSuccessful()) {
            Log.d("FirestoreSuccess", "Data successfully fetched");
        } else {
            Log.w("FirestoreWarning", "Firestore query completed with issues");
        }
    }
}

/*
 * One class serves several unrelated callbacks, and the fields change meaning with the entry
 * point. target is cast to Board or KlBox in the cutoff check, to Rajshree for the draw query, to
 * a Context for the preference write, to AppCheckHolder for token lookup, and to the h_2 type in
 * a(). flag in turn forces results before the cutoff, picks the quiet empty-result path on
 * Rajshree, is the value written to preferences, and skips the cached token. Only onCutoffChecked
 * reads kind; everywhere else the caller must pass the matching target, or the cast throws.
 */
package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.airbnb.lottie.z_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.Rajshree;
import com.kl.bestklguessing.activity.kerala.Board;
import com.kl.bestklguessing.activity.kerala.KlBox;

import java.util.ArrayList;

import app.remoteconfig.BannerAdHelper;
import app.sort.MultiComparator;
import appcheck.AppCheckHolder;
import appcheck.TokenResult;
import errors.AppCheckException;
import model.TimeEntry;
import support.Assertions;
import text.FlagChecker;
import tokens.AppCheckToken;

/**
 * Shared callback; the kind and target select which screen or component it serves.
 */
public final class RajshreeDrawListener implements OnCompleteListener, Continuation, OnSuccessListener, clicks.TimeCheckListener,
        com.velvovik.adapters.exchange.rendering.mraid.methods.b_2 {

    /**
     * Read only by onCutoffChecked: 1 selects the Board branch, and every other value the KlBox
     * branch.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    public RajshreeDrawListener(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void a() {
        // Only with flag set does it take the target's preloaded listener and post a z_2 built
        // from it with 16 to the main looper, so that work runs on the UI thread whichever thread
        // calls a().
        if (flag) {
            com.velvovik.adapters.exchange.rendering.views.webview.d_2 preloadedListener =
                    (com.velvovik.adapters.exchange.rendering.views.webview.d_2)
                            ((com.velvovik.adapters.exchange.rendering.views.webview.h_2) target)
                                    .getPreloadedListener();
            z_2 notifier = new z_2(preloadedListener, 16);
            new Handler(Looper.getMainLooper()).post(notifier);
        }
    }

    @Override
    public void onTimeChecked(boolean isAfterCutoff) {
        // Delegates so the cutoff result has a single handling path.
        onCutoffChecked(isAfterCutoff);
    }

    /**
     * After the cutoff the loading view is hidden and results load. Before it, flag true still
     * loads results, while flag false hides the content and shows the waiting view; the loading
     * view ends hidden on every path.
     */
    public void onCutoffChecked(boolean isAfterCutoff) {
        final boolean flag = this.flag;
        final Object target = this.target;

        switch (kind) {
            case 1: {
                Board board = (Board) target;
                if (isAfterCutoff) {
                    Log.i("BOARD", "Current time is after 11 AM on the given date (IST)");
                    board.loadingView.setVisibility(View.GONE);
                    board.loadResults();
                } else {
                    Log.i("BOARD", "Current time is not after 11 AM on the given date (IST).");
                    if (flag) {
                        board.loadResults();
                    } else {
                        board.contentView.setVisibility(View.GONE);
                        board.waitingView.setVisibility(View.VISIBLE);
                    }
                    board.loadingView.setVisibility(View.GONE);
                }
                break;
            }

            default: {
                KlBox box = (KlBox) target;
                if (isAfterCutoff) {
                    Log.i("BOX", "Current time is after 11 AM on the given date (IST)");
                    box.loadingView.setVisibility(View.GONE);
                    box.loadResults();
                } else {
                    Log.i("BOX", "Current time is not after 11 AM on the given date (IST).");
                    if (flag) {
                        box.loadResults();
                    } else {
                        box.contentView.setVisibility(View.GONE);
                        box.waitingView.setVisibility(View.VISIBLE);
                    }
                    box.loadingView.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Here target must be the Rajshree screen, and a successful result must be a
        // QuerySnapshot.
        final Rajshree rajshree = (Rajshree) target;

        if (task.isSuccessful()) {
            ArrayList<DocumentSnapshot> docs = ((QuerySnapshot) task.getResult()).getDocuments();
            ArrayList<TimeEntry> drawTimes = new ArrayList<>();

            // With flag and no documents the header is shown as it stands, with no pop-up; without
            // flag and no documents the old buttons are cleared, the not-available text is set and
            // the error pop-up appears; with documents the header is hidden.
            if (flag && docs.isEmpty()) {
                rajshree.headerText.setVisibility(View.VISIBLE);
                rajshree.headerText.startAnimation(rajshree.slideAnimation);
                rajshree.progressBar.setVisibility(View.GONE);
            } else if (docs.isEmpty()) {
                rajshree.resultContainer.removeAllViews();
                rajshree.headerText.setText("Result not available for the date selected");
                rajshree.headerText.setVisibility(View.VISIBLE);
                rajshree.headerText.startAnimation(rajshree.slideAnimation);
                rajshree.progressBar.setVisibility(View.GONE);
                BannerAdHelper.showPopUp(rajshree, "ERROR", "Something went wrong, please try again later", true);
            } else {
                rajshree.headerText.setVisibility(View.GONE);
            }

            // Fields are read by name; each document needs a lotname, since toUpperCase is called
            // on it below.
            for (DocumentSnapshot document : docs) {
                String drawTime = document.getString("drawtime");
                String lotName = document.getString("lotname");
                String storagePath = document.getString("storagePath");
                drawTimes.add(new TimeEntry(lotName, drawTime, storagePath));
            }

            // Old buttons are only removed when new ones will replace them, so with flag set and
            // no documents the previous list stays on screen.
            if (!drawTimes.isEmpty()) {
                rajshree.resultContainer.removeAllViews();
            }

            // Buttons follow the order given by MultiComparator(3), not the order the query
            // returned.
            drawTimes.sort(new MultiComparator(3));

            // One button per draw, labelled "LOTNAME - drawtime"
            for (TimeEntry entry : drawTimes) {
                String lotName = entry.lotName;

                // Inflating with a null parent means the layout params of the XML root are not
                // applied to the item.
                View resultItemView = LayoutInflater.from(rajshree).inflate(R.layout.button, null);
                Button resultButton = resultItemView.findViewById(R.id.draw_button);

                String buttonText = FlagChecker
                        .concat(lotName.toUpperCase(), " - ")
                        .append(entry.drawTime)
                        .toString();

                resultButton.setText(buttonText);
                rajshree.resultContainer.addView(resultItemView);
                resultItemView.startAnimation(rajshree.slideAnimation);

                // Each button carries its own storagePath to ClickListener kind 0 along with the
                // screen.
                resultButton.setOnClickListener(new ClickListener(0, rajshree, entry.storagePath));
            }

            rajshree.progressBar.setVisibility(View.GONE);

        } else {
            // On a failed query the pop-up is shown and the exception logged under the
            // FirestoreError tag.
            BannerAdHelper.showPopUp(rajshree, "ERROR", "Something went wrong, please try again later", true);
            Log.d("FirestoreError", "Error getting documents: ", task.getException());
        }
    }

    @Override
    public void onSuccess(Object result) {
        // target must be a Context; the flag is stored under "proxy_retention" with apply(), which
        // writes in the background, whatever result the task gave.
        SharedPreferences.Editor editor = Assertions.getPreferences((Context) target).edit();
        editor.putBoolean("proxy_retention", flag);
        editor.apply();
    }

    @Override
    public Object then(Task task) {
        AppCheckHolder holder = (AppCheckHolder) target;
        // With flag set the cache is skipped and the error result below is returned.
        if (!flag) {
            AppCheckToken token = holder.cachedToken;
            if (token != null) {
                // Expiry is receive time plus lifetime: received at 1,000,000 ms with a 3,600,000
                // ms lifetime gives 4,600,000, so the check below passes until the clock reaches
                // 4,300,000.
                long expiresAt = token.receivedAtMillis + token.expiresInMillis;
                // Reuse the cached token while it stays valid for more than five minutes
                if (expiresAt - System.currentTimeMillis() > 300000L) {
                    AppCheckToken current = holder.cachedToken;
                    Preconditions.checkNotNull(current);
                    return Tasks.forResult(new TokenResult((String) current.token, null));
                }
            }
        }
        // Reached with flag set, with no cached token, or with one near expiry; the returned task
        // still succeeds and carries the error inside TokenResult instead of failing.
        AppCheckException error = new AppCheckException("No AppCheckProvider installed.");
        return Tasks.forResult(new TokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", Preconditions.checkNotNull(error)));
    }

    /**
     * Builds the instance used for a(): kind is set to 5, and target must be the h_2 type that a()
     * casts to.
     */
    public RajshreeDrawListener(boolean flag,
            com.velvovik.adapters.exchange.rendering.views.webview.h_2 target) {
        this.kind = 5;
        this.flag = flag;
        this.target = target;
    }
}

/*
 * Reacts to an earned ad reward in one of two modes fixed by the constructor. The DearMachine
 * constructor sets kind 0, which passes the button, text view, activity and result type to
 * DearMachine.saveSelection. The SharedPreferences constructor sets kind 1, which shows
 * primaryView, hides secondaryView and stores key as true. onError, onDismiss and onEvent leave
 * all state unchanged.
 */
package app.dear.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ads.AdContext;
import ads.AdEvent;
import com.kl.bestklguessing.activity.dear.DearMachine;

public final class RewardListener implements AdContext {
    public final int kind;
    public final View primaryView;
    public final View secondaryView;
    public final Object target;
    public final String key;

    public RewardListener(View primaryView, View secondaryView, SharedPreferences preferences, String key) {
        this.kind = 1;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.target = preferences;
        this.key = key;
    }

    /**
     * The argument order differs from the fields: the TextView becomes primaryView and the Button
     * becomes secondaryView, and onComplete casts them back the same way.
     */
    public RewardListener(Button button, TextView textView, DearMachine activity, String resultType) {
        this.kind = 0;
        this.primaryView = textView;
        this.secondaryView = button;
        this.target = activity;
        this.key = resultType;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                Log.d("Sample", "The user earned the reward.");
                DearMachine activity = (DearMachine) target;
                TextView textView = (TextView) primaryView;
                Button button = (Button) secondaryView;
                DearMachine.saveSelection(button, textView, activity, key);
                return;
            default:
                Log.d("RewardAdUtility", "The user earned the reward.");
                // After the view swap, the edit clears every entry in that preferences file and
                // writes key as true. SharedPreferences applies clear before the put within one
                // edit, so key survives.
                this.primaryView.setVisibility(View.VISIBLE);
                this.secondaryView.setVisibility(View.GONE);
                ((SharedPreferences) target).edit().clear().putBoolean(key, true).apply();
        }
    }

    @Override
    public final void onError(String message) {
        int kind = this.kind;
    }

    private void onAdShown() {
    }

    private void onAdDismissed() {
    }

    private void onAdFailed(String string) {
    }

    @Override
    public final void onDismiss() {
        int kind = this.kind;
    }

    private void onAdError(String string) {
    }

    @Override
    public final void onEvent(AdEvent adEvent) {
        int kind = this.kind;
    }

    private void onAdLoaded(AdEvent adEvent) {
    }

    private void onAdClosed(AdEvent adEvent) {
    }
}

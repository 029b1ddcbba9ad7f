/*
 * Routes a dialog button press, by kind, to one of several targets held as Object. Kinds 0 to 2
 * restart a screen: they reach the activity directly or through a listener or adapter field,
 * finish it, and start it again with its own launch intent. Kind 3 starts a new thread. Any other
 * kind passes the dialog and the button index to a static presenter call.
 */
package app.guessing;

import android.content.DialogInterface;
import android.content.Intent;

import app.image.GuessDataListener;
import app.ui.UiCallbackAdapter;

import com.kl.bestklguessing.activity.kerala.KlBox;
import com.kl.bestklguessing.activity.kerala.ThreeDigits;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;
    public DialogClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
        public final void onClick(DialogInterface dialog, int which) {
            switch (kind){
            case 0: {
                GuessDataListener listener = (GuessDataListener)target;
                // Kind 0 acts on the activity held in the listener's screen field.
                KlBox box = (KlBox)listener.screen;
                box.finish();
                // The screen restarts with the intent it was opened with.
                Intent intent = box.getIntent();
                box.startActivity(intent);
                break;
            }
            case 1: {
                ThreeDigits digits = (ThreeDigits)target;
                // finish only schedules teardown, so this same instance can still read its intent
                // and start the new copy.
                digits.finish();
                Intent intent = digits.getIntent();
                digits.startActivity(intent);
                break;
            }
            case 2: {
                // Here the screen is taken from the adapter's quaternary field.
                ThreeDigits digits = (ThreeDigits)((UiCallbackAdapter)target).quaternary;
                digits.finish();
                Intent intent = digits.getIntent();
                digits.startActivity(intent);
                break;
            }
            case 3: {
                com.velvovik.adapters.exchange.rendering.sdk.b_2 state = (com.velvovik.adapters.exchange.rendering.sdk.b_2)target;
                // The work runs on a fresh thread so the click handler returns at once.
                new Thread(new com.velvovik.adapters.exchange.rendering.mraid.methods.h_2(state, 1)).start();
                break;
            }
            default:
            case 4: {
                com.vungle.ads.internal.presenter.g.a((com.vungle.ads.internal.presenter.g)target, dialog, which);
                break;
            }
            }
        }
    }

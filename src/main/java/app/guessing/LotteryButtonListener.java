/*
 * Handles the KeralaLottery screen's buttons, one action per int. Actions 0 and 1 build the same
 * styled dialog, offering a rewarded ad before unlocking result history or the machine number;
 * they differ only in text and in the handler wired to the confirm button. Actions 2, 3, 6 and 7
 * navigate first and show an interstitial only if one is ready, so the user moves on either way.
 * Actions 4 and 5 open the result and chart screens with a right-to-left slide. Any unknown action
 * is treated as 7.
 */
package app.guessing;

import android.content.Intent;
import android.view.View;

import app.adapter.TaggedAdapter;
import app.dialog.StandardDialog;
import app.dispatch3.ActionDispatcher;
import app.request.RequestPolicy;

import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.common.ResultActivity;
import com.kl.bestklguessing.activity.kerala.GuessingHistory;
import com.kl.bestklguessing.activity.kerala.KLCharts;
import com.kl.bestklguessing.activity.kerala.KeralaLottery;

public final class LotteryButtonListener implements View.OnClickListener {
    public final int action;
    public final KeralaLottery lottery;
    public LotteryButtonListener(KeralaLottery lottery, int action) {
        this.action = action;
        this.lottery = lottery;
    }

    @Override
        public final void onClick(View v) {
            switch (action){
                case 0: {
                    RequestPolicy sB = new RequestPolicy(lottery);
                    StandardDialog sBPD = new StandardDialog(sB, R.layout.standard_dialog);

                    sBPD.heading = "Unlock the result history";
                    sBPD.description = "To unlock result history, you have to watch one ad";
                    sBPD.iconResId = R.drawable.inv_sabashoted_logo;
                    // The colour fields take resource ids from android.R.color rather than ARGB
                    // values, and the button text size is a float.
                    sBPD.iconColor = android.R.color.holo_red_light;
                    sBPD.positiveButtonText = "Yes, Watch";
                    sBPD.headingColor = android.R.color.white;
                    sBPD.buttonTextSize = 18.0F;
                    sBPD.buttonTextColor = android.R.color.black;
                    // Every field is set before build, which receives the confirm handler; here
                    // that is a TaggedAdapter with tag 7.
                    sBPD.build(new TaggedAdapter(lottery, 7)).show();
                    break;
                }
                case 1: {
                    RequestPolicy sB = new RequestPolicy(lottery);
                    StandardDialog sBPD = new StandardDialog(sB, R.layout.standard_dialog);

                    sBPD.heading = "Unlock the machine number";
                    sBPD.description = "To unlock the machine number, you have to watch one ad";
                    sBPD.iconResId = R.drawable.inv_sabashoted_logo;
                    sBPD.iconColor = android.R.color.holo_red_light;
                    sBPD.positiveButtonText = "Yes, Watch";
                    sBPD.headingColor = android.R.color.white;
                    sBPD.buttonTextSize = 18.0F;
                    sBPD.buttonTextColor = android.R.color.black;
                    // Same dialog as action 0, but the confirm button goes through an
                    // ActionDispatcher with code 4.
                    sBPD.build(new ActionDispatcher(lottery, 4)).show();
                    break;
                }
                case 2: {
                    if(CasAI.adManager.isInterstitialReady()){
                        // Navigation happens in both branches; the ready check only decides
                        // whether an interstitial follows.
                        lottery.openBoard();
                        CasAI.adManager.showInterstitial(lottery, new app.remoteconfig.NoOpAdListener());
                    } else {
                        lottery.openBoard();
                    }
                    break;
                }
                case 3: {
                    if(CasAI.adManager.isInterstitialReady()){
                        lottery.openThreeDigits();
                        CasAI.adManager.showInterstitial(lottery, new app.remoteconfig.NoOpAdListener());
                    } else {
                        lottery.openThreeDigits();
                    }
                    break;
                }
                case 4: {
                    Intent intent = new Intent(lottery, ResultActivity.class);
                    lottery.startActivity(intent);
                    // overridePendingTransition is called right after startActivity so the
                    // from_right/to_left slide applies to this launch.
                    lottery.overridePendingTransition(R.anim.from_right, R.anim.to_left);
                    break;
                }
                case 5: {
                    Intent intent = new Intent(lottery, KLCharts.class);
                    lottery.startActivity(intent);
                    lottery.overridePendingTransition(R.anim.from_right, R.anim.to_left);
                    break;
                }
                case 6: {
                    // Same pattern as actions 2 and 3, opening the box screen instead.
                    if(CasAI.adManager.isInterstitialReady()){
                        lottery.openKlBox();
                        CasAI.adManager.showInterstitial(lottery, new app.remoteconfig.NoOpAdListener());
                    } else {
                        lottery.openKlBox();
                    }
                    break;
                }
                // Unrecognised actions also open guessing history.
                default:
                case 7: {
                    if(CasAI.adManager.isInterstitialReady()){
                        Intent intent = new Intent(lottery, GuessingHistory.class);
                        lottery.startActivity(intent);
                        lottery.overridePendingTransition(R.anim.from_right, R.anim.to_left);
                        // The interstitial is requested after the history screen has started,
                        // using the lottery activity and a NoOpAdListener.
                        CasAI.adManager.showInterstitial(lottery, new app.remoteconfig.NoOpAdListener());
                    } else {
                        Intent intent = new Intent(lottery, GuessingHistory.class);
                        lottery.startActivity(intent);
                        lottery.overridePendingTransition(R.anim.from_right, R.anim.to_left);
                    }
                    break;
                }
            }
        }

}

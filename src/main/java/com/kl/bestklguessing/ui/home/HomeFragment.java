/*
 * Builds the home screen: a live news ticker fed from the RTDB news node, and one button per
 * lottery. Each button opens that lottery's activity and then, if an interstitial is ready, shows
 * it right after starting the screen. The Manipur button is wired like the others but is hidden
 * unless remote config enables it.
 */
package com.kl.bestklguessing.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.remoteconfig.NoOpAdListener;
import app.remoteconfig.PendingQueue;
import app.stream.TaggedWrapper;

import com.google.firebase.database.FirebaseDatabase;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.ArunachalResult;
import com.kl.bestklguessing.activity.BhutanResultActivity;
import com.kl.bestklguessing.activity.ManipurResult;
import com.kl.bestklguessing.activity.Mizoram;
import com.kl.bestklguessing.activity.Rajshree;
import com.kl.bestklguessing.activity.SikkimResult;
import com.kl.bestklguessing.activity.assam.AssamResult;
import com.kl.bestklguessing.activity.dear.Dear;
import com.kl.bestklguessing.activity.kerala.KeralaLottery;
import com.kl.bestklguessing.activity.punjab.PunjabResult;

/** The home screen: the news ticker and a button for each lottery's screen. */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        TextView ticker = view.findViewById(R.id.news_ticker);
        // addValueEventListener keeps listening, so the ticker follows later changes to news and
        // not just the first value.
        FirebaseDatabase.getInstance().getReference("news").addValueEventListener(new TaggedWrapper(0, ticker, this));
        open(view, R.id.home_kerala, KeralaLottery.class);
        open(view, R.id.home_dear, Dear.class);
        open(view, R.id.home_arunachal, ArunachalResult.class);
        open(view, R.id.home_bhutan, BhutanResultActivity.class);
        open(view, R.id.home_manipur, ManipurResult.class);
        open(view, R.id.home_sikkim, SikkimResult.class);
        open(view, R.id.home_mizoram, Mizoram.class);
        open(view, R.id.home_rajshree, Rajshree.class);
        open(view, R.id.home_assam, AssamResult.class);
        open(view, R.id.home_punjab, PunjabResult.class);
        // The flag is read each time the view is created, so a config change only takes effect
        // when the view is built again.
        if (!PendingQueue.getInstance().getBoolean("enable_manipur_result")) {
            view.findViewById(R.id.home_manipur).setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Every button shares this handler; only the target activity class differs.
     */
    private void open(View root, int buttonId, Class<? extends Activity> screen) {
        root.findViewById(buttonId).setOnClickListener(v -> {
            // The activity is looked up at click time, when the fragment is attached, instead of
            // being captured when the view is built.
            Activity activity = requireActivity();
            activity.startActivity(new Intent(activity, screen));
            // The null check covers clicks before the Application has set the manager; if no
            // interstitial is ready, the screen just opens without an ad.
            if (CasAI.manager != null && CasAI.manager.isInterstitialReady()) {
                CasAI.manager.showInterstitial(activity, new NoOpAdListener());
            }
        });
    }
}

/*
 * Shows one Punjab draw: its name, date, time, price and category come straight from intent
 * extras, and the result image named by the "IMAGE_URI" extra is downloaded on a background
 * executor and passed on through a main-thread Handler. openImageStream is the static network
 * step; it returns an open stream on HTTP 200 and throws otherwise. A banner ad in its card is set
 * up on create and destroyed together with the activity.
 */
package com.kl.bestklguessing.activity.punjab;

import app.dispatch.DispatchTask;

import app.clicks.BaseResultActivity;

import app.lottery.tasks.DispatchListener;

import app.remoteconfig.BannerAdHelper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.jsibbold.zoomage.ZoomageView;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;
import com.mbridge.msdk.video.signal.communication.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PunjabResultViewer extends BaseResultActivity {
    public static final int DEFAULT_VALUE = 0;
    public ProgressBar loadingBar;
    public ZoomageView imageView;
    public CASBannerView bannerView;
    public CardView imageCard;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setActionBarTitle(getString(R.string.title_punjab));
        setContentView(R.layout.activity_punjab_result_view);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new DispatchListener(29));
        CardView bannerCard = findViewById(R.id.ad_container);
        bannerView = findViewById(R.id.banner_view_result);
        BannerAdHelper.setupBannerAndCard(bannerView, bannerCard, this);
        bannerView.setManager(CasAI.manager);
        loadingBar = findViewById(R.id.progressBar);
        // Shown from the start; the image task is given this activity and the handler through
        // which the result reaches the UI.
        loadingBar.setVisibility(View.VISIBLE);

        imageCard = findViewById(R.id.image_card);

        TextView drawNameTxt = findViewById(R.id.drawName);
        TextView drawDateTxt = findViewById(R.id.drawDate);
        TextView drawTimeTxt = findViewById(R.id.drawTime);
        TextView ticketPriceTxt = findViewById(R.id.ticketPrice);

        TextView drawCategoryTxt = findViewById(R.id.drawCategory);

        drawNameTxt.setText(getIntent().getStringExtra("drawName"));
        drawDateTxt.setText(getIntent().getStringExtra("drawDate"));
        drawTimeTxt.setText(getIntent().getStringExtra("drawAt"));
        // A missing extra shows as "Rs. null", because string concatenation turns null into that
        // text.
        ticketPriceTxt.setText("Rs. " + getIntent().getStringExtra("ticketPrice"));
        drawCategoryTxt.setText(getIntent().getStringExtra("category"));

        imageView = findViewById(R.id.imageView);
        String imageUrl = getIntent().getStringExtra("IMAGE_URI");
        // The image is fetched off the main thread and handed back through the handler; the
        // executor is shut down once its one task ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new DispatchTask(4, this, imageUrl, handler));
        // shutdown lets the already queued task run to the end but accepts no new ones, so the
        // thread finishes once the download is done.
        executor.shutdown();
    }

    public static InputStream openImageStream(String imageUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
        // Connecting and reading each give up after 30000 ms, that is 30 seconds, and raise an
        // IOException.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod("GET");
        int responseCode = connection.getResponseCode();
        if (responseCode == HttpURLConnection.HTTP_OK) {
            // The connection is left open so the caller can read from the returned stream.
            return connection.getInputStream();
        }
        // Any other code, for example 404, disconnects first and then throws an IOException built
        // from that code.
        connection.disconnect();
        throw new IOException(b_2.h(responseCode, "HTTP error code: "));
    }

    @Override
    public final void onDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }
}

/*
 * Shows the three daily Dear lottery slot results for the current date and links to the guessing,
 * chart and update screens. onCreate formats today as yyyy-MM-dd and builds the Firestore document
 * "dear-result/<date>" by hand from the collection's path. It then registers a listener through
 * the Firestore client, and the listener's first snapshot completes snapshotSource.
 * DearResultListener handles that task's completion or failure, and DearNavigationListener
 * instances route button taps by index. openGuessing copies whatever the three slot views hold at
 * tap time, so what it sends depends on whether the result listener has filled them yet.
 */
package com.kl.bestklguessing.activity.dear;

import app.clicks.BaseResultActivity;

import window.ActivityWindowHelper;

import app.remoteconfig.BannerAdHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirestoreClientProvider;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.EventManager.ListenOptions;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.ListenerRegistrationImpl;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.QueryListener;
import com.google.firebase.firestore.model.BasePath;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.Executors;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import store.FirstSnapshotListener;
import store.ResultCallback;

import app.dear.ui.DearNavigationListener;
import app.dear.ui.DearResultListener;

public class Dear extends BaseResultActivity {
    /**
     * The three slot views; openGuessing reads their current text, so onCreate must bind them
     * before any tap can reach it.
     */
    public TextView text1pm, text6pm, text8pm;
    /**
     * Today's date as yyyy-MM-dd, set in onCreate; it is both the document id under "dear-result"
     * and the input to BannerAdHelper.convertDate.
     */
    public String currentDate;
    public CASBannerView bannerView;
    public Animation animation;
    public static final int INITIAL_VALUE = 0;
    /**
     * Matches a whole string made of two digits, one letter, a space and one or more digits, such
     * as "12A 3456".
     */
    public final String resultPattern = "\\d{2}[A-Za-z] \\d+";



    /**
     * Sends whatever the three slot views show at tap time, placeholder or result, along with the
     * date converted by BannerAdHelper.convertDate.
     */
    public final void openGuessing() {
        Intent intent = new Intent(Dear.this, DearGuessing.class);
        // currentDate is already set here, because onCreate assigns it before it attaches any
        // button listener.
        String formattedDate = BannerAdHelper.convertDate(currentDate);

        intent.putExtra("date", formattedDate);
        intent.putExtra("1pm", text1pm.getText().toString());
        intent.putExtra("6pm", text6pm.getText().toString());

        intent.putExtra("8pm", text8pm.getText().toString());

        startActivity(intent);
        // Called straight after startActivity so that the slide animations apply to this
        // transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; the insets listener below pads the root view by the system
        // bar sizes so content is not drawn under them.
        EdgeToEdge.enable(this);
        setActionBarTitle(getString(R.string.dear_lottery));

        setContentView(R.layout.activity_dear);

        animation = AnimationUtils.loadAnimation(this, R.anim.blink);

        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        CardView cardView = findViewById(R.id.cardView);
        bannerView = findViewById(R.id.banner_ad_view);
        // The helper receives both the banner and its card, and the ad manager is attached only
        // after that setup.
        BannerAdHelper.setupBannerAndCard(bannerView, cardView, this);
        bannerView.setManager(CasAI.manager);



        text1pm = findViewById(R.id.text_1pm);
        text6pm = findViewById(R.id.text_6pm);
        text8pm = findViewById(R.id.text_8pm);
        ActivityWindowHelper.configure(this);

        FirebaseFirestore firestore = FirebaseFirestore.getInstance();

        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
         // The date comes from the device clock when the activity is created, so the screen keeps
         // that date until it is recreated.
         currentDate = dateFormat.format(new Date());

        // Build the document path "dear-result/<date>" and check it points to a document
        CollectionReference collection = firestore.collection("dear-result");
        Objects.requireNonNull(currentDate, "Provided document path must not be null.");
        ResourcePath basePath = collection.query.path;
        BasePath childPath = ResourcePath.fromString(currentDate);
        // The collection's segments come first, then the date's, giving the two segments
        // "dear-result" and the date.
        ArrayList<String> segments = new ArrayList<>(basePath.segments);
        segments.addAll(childPath.segments);
        ResourcePath documentPath = (ResourcePath) basePath.withSegments(segments);
        // A document path needs an even segment count; "dear-result" plus a yyyy-MM-dd date with
        // no slash gives 2, so this throws only if the child splits into more segments.
        if (documentPath.segments.size() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + documentPath.canonicalString() + " has " + documentPath.segments.size());
        }
        DocumentKey documentKey = new DocumentKey(documentPath);
        FirebaseFirestore owner = collection.firestore;
        DocumentReference docRef = new DocumentReference(documentKey, owner);

        final TaskCompletionSource snapshotSource = new TaskCompletionSource<>();
        final TaskCompletionSource registrationSource = new TaskCompletionSource<>();
        ListenOptions options = new ListenOptions();
        // With metadata changes included and waitForSyncWhenOnline set, the listener sees
        // metadata-only updates, and while online it holds back until the data has synced with the
        // backend.
        options.includeDocumentMetadataChanges = true;
        options.includeQueryMetadataChanges = true;
        options.waitForSyncWhenOnline = true;

        // The direct executor runs each event on the thread that delivers it, with no hop to
        // another executor.
        Executor executor = Executors.DIRECT_EXECUTOR;
        // Both completion sources go into FirstSnapshotListener: snapshotSource's task is observed
        // below, and registrationSource is completed with the registration.
        FirstSnapshotListener firstSnapshotListener = new FirstSnapshotListener(snapshotSource, registrationSource, 0);
        ResultCallback documentListener = new ResultCallback(docRef, firstSnapshotListener, 0);
        // Events reach documentListener only through this wrapper, which the registration below
        // also holds.
        AsyncEventListener asyncListener = new AsyncEventListener(executor, documentListener);

        Query query = Query.forPath(documentKey.path);
        FirestoreClientProvider clientProvider = owner.clientProvider;
        ListenerRegistrationImpl registration;
        // Configuring the client and registering the listen happen under the provider's lock, so
        // both use the same configured client.
        synchronized (clientProvider) {
            clientProvider.ensureConfigured();
            FirestoreClient client = clientProvider.client;
            QueryListener queryListener = client.listen(query, options, asyncListener);
            registration = new ListenerRegistrationImpl(asyncListener, client, queryListener, 0);
        }
        // Completed only after client.listen returns, so the registration exists by the time this
        // source's task is read.
        registrationSource.setResult(registration);

        // Two separate DearResultListener instances are attached: one runs on any completion, the
        // other only on failure, so a failed task reaches both.
        snapshotSource.getTask()
                .addOnCompleteListener(new DearResultListener(this))
                .addOnFailureListener(new DearResultListener(this));


        Button updateResultButton = findViewById(R.id.update_result);

        // The integer picks the action: 0 for this button and 1 to 3 for the chart buttons below.
        updateResultButton.setOnClickListener(new DearNavigationListener(this, 0));

        Button showChartButton = findViewById(R.id.showChartButton);
        Button showMachineChartButton = findViewById(R.id.showMachineChartButton);

        // Set an OnClickListener to handle button clicks
        showChartButton.setOnClickListener(new DearNavigationListener(this, 1));
        showMachineChartButton.setOnClickListener(new DearNavigationListener(this, 2));

        Button chartsButton = findViewById(R.id.buttonChart);

        chartsButton.setOnClickListener(new DearNavigationListener(this, 3));

    }




    @Override
    public final void onDestroy() {
        // The ad view is released before the activity's own teardown; the null check covers an
        // onCreate that stopped before the lookup.
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }




}

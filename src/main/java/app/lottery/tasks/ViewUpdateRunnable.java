/*
 * Runs work posted through a Handler or an executor, using five untyped slots and a mode. Mode 0
 * is the second stage of PDF loading after TaskRunnable: it feeds the opened stream to a PDFView,
 * or posts PdfErrorRunnable when the stream is null. Mode 1 validates a value and writes it into a
 * KeralaLottery text view; for the result key it also fills in the record's agency, location,
 * agent, verified badge and title. Modes 2 to 6 pass their slots to static library methods, and
 * the default mode waits on a task before calling DatasetLoader.load.
 */
package app.lottery.tasks;

import app.stream.CompletionListener;
import app.stream.RequestOptions;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.applovin.impl.W2_2;
import com.applovin.impl.he;
import com.applovin.impl.ka_2;
import com.applovin.impl.la;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.x4_2;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.inmobi.media.N1_2;
import com.inmobi.media.S1;
import com.inmobi.media.T1_2;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.common.PdfViewerActivity;
import com.kl.bestklguessing.activity.kerala.KeralaLottery;
import com.vungle.ads.internal.protos.Sdk$SDKError;
import com.vungle.ads.l_2;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import androidx.core.content.ContextCompat;

import app.remoteconfig.PatternValidator;

import loader.DatasetListener;
import loader.DatasetLoader;


import results.DatasetSnapshot;

public final class ViewUpdateRunnable implements Runnable {
    public final int mode;

    public final Object callback;
    public final Object data;
    public final Object handler;
    public final Object target;
    public final Object view;

    /**
     * Typed constructor for mode 5, filling the slots in the order the S1.a call in run reads
     * them.
     */
    public ViewUpdateRunnable(S1 target, N1_2 data, Handler handler, T1_2 callback, WebView view) {
        this.mode = 5;
        this.target = target;
        this.data = data;
        this.handler = handler;
        this.callback = callback;
        this.view = view;
    }

    /**
     * Parameters come callback before handler. Mode 0 callers therefore pass the PDFView as
     * callback and the Handler as handler.
     */
    public ViewUpdateRunnable(Object target, Object data, Object callback, Object handler, Object view, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.callback = callback;
        this.handler = handler;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
                pdfViewerActivity.getClass();
                Handler handler = (Handler) this.handler;
                ProgressBar progressBar = (ProgressBar) this.view;
                InputStream inputStream = (InputStream) this.data;
                // A null here means openPdfStream returned nothing without throwing. The error
                // runnable is posted through the handler rather than run inline, using mode 1 for
                // its "Failed to load PDF" message.
                if (inputStream == null) {
                    Log.d("PDF_LOAD", "Failed to load PDF");
                    handler.post(new PdfErrorRunnable(pdfViewerActivity, progressBar, 1));
                    return;
                } else {
                    Log.d("PDF_LOAD", "Loading PDF");
                    PDFView pdfView = (PDFView) this.callback;
                    pdfView.getClass();
                    // fromStream only builds a configuration and the actual load begins at load(),
                    // so the CompletionListener (mode 4, with the handler and progress bar) is
                    // attached before it.
                    PDFView.Configurator configurator = pdfView.fromStream(inputStream);
                    configurator.onLoad(new CompletionListener(4, handler, progressBar));
                    configurator.load();
                    return;
                }
            case 1:
                KeralaLottery keralaLottery = (KeralaLottery) this.target;
                keralaLottery.getClass();
                String str = (String) this.data;
                TextView textView = (TextView) this.callback;
                // A value is shown only if it is non-null, non-empty and matches
                // lotteryNumberPattern in full. Otherwise the placeholder resource is shown, and
                // for any key no other view is touched.
                if (str == null || str.isEmpty() || !keralaLottery.lotteryNumberPattern.matcher(str).matches()) {
                    textView.setText(R.string.result_not_available);
                    return;
                }
                textView.setText(str);
                String key = (String) this.handler;
                // For the machine number, the text is set regardless, but only one of the value
                // and its placeholder is visible at a time.
                if ("machineNumber".contentEquals(key)) {
                    // When machineFetched is false, the number stays hidden and refreshButton is
                    // shown instead; when it is true, the reverse.
                    textView.setVisibility(keralaLottery.machineFetched ? View.VISIBLE : View.GONE);
                    keralaLottery.refreshButton.setVisibility(keralaLottery.machineFetched ? View.GONE : View.VISIBLE);
                    return;
                }
                if ("result".contentEquals(key)) {
                    // resultValue keeps the validated string. This branch requires the view slot
                    // to hold a QueryDocumentSnapshot.
                    keralaLottery.resultValue = str;
                    QueryDocumentSnapshot record = (QueryDocumentSnapshot) this.view;
                    String agencyNo = record.getString("agencyNo");
                    String location = record.getString("location");
                    String agent = record.getString("agent");
                    // Each optional row appears only when its field is present and matches its
                    // pattern. A failing row is left as it was rather than hidden, so an earlier
                    // visible state remains.
                    if (agencyNo != null && PatternValidator.matchesPattern(agencyNo, PatternValidator.codePattern)) {
                        keralaLottery.agencyNoText.setText(agencyNo);
                        keralaLottery.agencyNoRow.setVisibility(View.VISIBLE);
                    }
                    if (location != null && PatternValidator.matchesPattern(location, PatternValidator.namePattern)) {
                        keralaLottery.locationText.setText(location);
                        keralaLottery.locationRow.setVisibility(View.VISIBLE);
                    }
                    if (agent != null && PatternValidator.matchesPattern(agent, PatternValidator.namePattern)) {
                        keralaLottery.agentText.setText(agent);
                        keralaLottery.agentRow.setVisibility(View.VISIBLE);
                    }
                    // Boolean.TRUE.equals treats a missing or null verified field as false without
                    // unboxing a null.
                    if (Boolean.TRUE.equals(record.getBoolean("verified"))) {
                        Drawable drawable = ContextCompat.getDrawable(keralaLottery, R.drawable.ic_verified);
                        int dimensionPixelSize = keralaLottery.getResources().getDimensionPixelSize(R.dimen.verified_icon_size);
                        // setCompoundDrawables uses the bounds as set, so they are fixed here to a
                        // square of verified_icon_size pixels. The same drawable instance is then
                        // placed on both the value and the location views.
                        drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                        textView.setCompoundDrawables(null, null, drawable, null);
                        keralaLottery.locationText.setCompoundDrawables(null, null, drawable, null);
                        keralaLottery.findViewById(R.id.titleVerifiedText).setVisibility(View.VISIBLE);
                    }
                    String title = record.getString("title");
                    Boolean titleVerified = record.getBoolean("titleVerified");
                    boolean isTitleVerified = Boolean.TRUE.equals(titleVerified);
                    // Without a verification flag, the title is only shown when it contains the expected keyword
                    if (titleVerified == null && title != null && title.contains(keralaLottery.titleKeyword)) {
                        keralaLottery.titleText.setText(title);
                    } else if (isTitleVerified && title != null) {
                        keralaLottery.titleText.setText(title);
                    }
                    return;
                }
                // Keys other than machineNumber and result only receive the text.
                return;
            case 2:
                // Modes 2 to 6 have no logic of their own. Each casts its slots to the parameter
                // types of one static method and calls it, so the slot order must match how the
                // runnable was built.
                String text = (String) this.data;
                ka_2 listener = (ka_2) this.callback;
                la.a((la) this.target, text, listener, this.handler, (JSONObject) this.view);
                return;
            case 3:
                he adSource = (he) this.data;
                com.applovin.impl.mediation.g adListener = (com.applovin.impl.mediation.g) this.callback;
                MediationServiceImpl.h((MediationServiceImpl) this.target, adSource, adListener, (Activity) this.handler, (com.applovin.impl.mediation.ads.a_2.a_3) this.view);
                return;
            case 4:
                x4_2.i((x4_2) this.target, (View) this.data, (FrameLayout) this.callback, (ViewTreeObserver) this.handler, (W2_2) this.view);
                return;
            case 5:
                S1.a((S1) this.target, (N1_2) this.data, (Handler) this.handler, (T1_2) this.callback, (WebView) this.view);
                return;
            case 6:
                l_2.a((Sdk$SDKError.b_2) this.target, (String) this.data, (String) this.callback, (String) this.handler, (String) this.view);
                return;
            default:
                // Tasks.await blocks until the source task finishes and throws
                // IllegalStateException on the main thread, so this mode has to run on a
                // background thread.
                TaskCompletionSource source = (TaskCompletionSource) this.data;
                Context context = (Context) this.callback;
                DatasetListener datasetListener = (DatasetListener) this.handler;
                RequestOptions options = (RequestOptions) this.view;
                DatasetLoader datasetLoader = (DatasetLoader) this.target;
                datasetLoader.getClass();
                try {
                    // The awaited result must be a DatasetSnapshot; it is passed to load together
                    // with the context, listener and options from the other slots.
                    datasetLoader.load(context, (DatasetSnapshot) Tasks.await(source.getTask()), datasetListener, options);
                    return;
                } catch (InterruptedException | ExecutionException e) {
                    // An interruption or a failed task, whose cause arrives wrapped in
                    // ExecutionException, is rethrown unchecked and escapes run on whichever
                    // thread executes this runnable.
                    throw new RuntimeException(e);
                }
        }
    }
}

/*
 * Routes many unrelated callbacks through one class: each instance holds a target object and an
 * integer kind, and each interface method casts the target to the type its branch expects and acts
 * on it. The switch-based methods (create, accept, execute, onComplete, onFailure) pick a branch
 * by kind and fall to a default branch for any unmatched value, while the other methods ignore
 * kind and assume one target type. Branches cover in-app message display and trigger updates, a
 * gzip JSON POST transport call, SQLite event-store maintenance, display refresh timing, download
 * progress, Firestore result paging, remote config fetch intervals and screen error handling. A
 * kind paired with the wrong target type fails with ClassCastException at the cast.
 */
package app.sort;

import app.builder.RecordBuilder;
import app.bytes.ByteData;
import app.campaign.FetchResponse;
import app.cct.HttpRequest;
import app.cct.TransportBackend;
import app.cct.model.LogResponse;
import app.channel.ResultChannel;
import com.google.firebase.components.ComponentFactory;
import app.config.RemoteConfig;
import app.content.Result;
import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;
import com.google.firebase.components.ComponentContainer;
import app.dispatch2.Job;
import app.encoding.EncodingException;
import app.function.SwitchFunction;
import app.http.HttpResponse;
import app.inapp.DisplayBinding;
import app.inapp.TriggerCondition;
import app.json.EncoderConfig;
import app.json.JsonValueWriter;
import app.logging.Logging;
import app.lottery.LotteryResult;
import app.messaging.ConfigCallable;
import app.messaging.ContextualTriggerUpdater;
import app.messaging.DeferredHolder;
import app.messaging.TestDeviceHelper;
import app.metrics.ClientMetrics;
import app.metrics.DropReason;
import app.model.MessageEvent;
import app.persistence.EventStore;
import app.remoteconfig.BannerAdHelper;
import app.remoteconfig.PendingQueue;
import app.runtime.TransportContext;
import app.scheduling.Uploader;
import app.scheduling.WorkInitializer;
import app.settings.ConfigSettings;
import app.sheet.ResultSheet;
import app.sheet.ResultSheetTask;
import app.signal.Sink;
import app.store.SnapshotIterator;
import app.stream.InAppMessageDisplay;
import app.stream.RemoteStoreHolder;
import app.stream.RowMapper;
import app.sync.CriticalSection;
import app.transport.RequestFunction;
import app.util.Logs;
import app.video.FrameReleaseHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.kl.bestklguessing.MainActivity;
import com.kl.bestklguessing.activity.dear.DearChart;
import com.kl.bestklguessing.activity.dear.DearCharts;
import com.kl.bestklguessing.activity.dear.DearMachineMonthlyChart;
import com.kl.bestklguessing.activity.kerala.GuessingHistory;
import com.kl.bestklguessing.activity.kerala.KLCharts;
import com.kl.bestklguessing.activity.punjab.PunjabResult;
import com.kl.bestklguessing.util.InAppUpdateManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Implements every callback interface at once, so one small object can be handed to any of these
 * APIs; the caller must pick a kind and target that match the interface it registers with.
 */
public final class TaskDispatcher implements ComponentFactory, Job, Sink, OnCompleteListener, OnFailureListener, DeferredHandler, RequestFunction, OnSuccessListener, CriticalSection {
    /**
     * Branch selector for the switch-based methods; a value not matched by a case runs that
     * method's default branch, so a kind meant for one method still runs the default of another if
     * it is called there.
     */
    public final int kind;
    /**
     * Receiver of every callback; its runtime type must match what the chosen branch casts it to.
     */
    public final Object target;

    /**
     * Argument order is target first, then kind.
     */
    public TaskDispatcher(Object o, int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Kind 5 builds from a FirebaseInAppMessagingRegistrar; every other kind assumes a
        // FirebaseInAppMessagingDisplayRegistrar target.
        switch (kind) {
            case 5:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) target, container);
            default:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) target, container);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 4:
                // Kind 4 forwards a message event to the bound display, packing the binding's
                // shared components plus the message and its trigger event into a
                // RemoteStoreHolder passed alongside the message.
                MessageEvent messageEvent = (MessageEvent) obj;
                DisplayBinding binding = (DisplayBinding) target;
                InAppMessageDisplay display = binding.display;
                // With no display attached, the event is dropped and nothing else happens.
                if (display != null) {
                    display.displayMessage(messageEvent.message, new RemoteStoreHolder(binding.components.impressionStore, binding.components.clock, binding.components.schedulers, binding.components.rateLimiter, binding.components.rateLimit, binding.components.metricsLogger, binding.components.dataCollector, messageEvent.message, messageEvent.triggerEvent));
                }
                break;
            case 18:
                // Kind 18 gathers the distinct, non-empty analytics event names from every trigger
                // of every fetched message; the HashSet removes names repeated across messages.
                FetchResponse triggerResponse = (FetchResponse) obj;
                ContextualTriggerUpdater triggerUpdater = (ContextualTriggerUpdater) target;
                HashSet eventNames = new HashSet();
                Iterator messageIterator = triggerResponse.getMessages().iterator();
                while (messageIterator.hasNext()) {
                    Iterator triggerIterator = ((Result) messageIterator.next()).getTriggers().iterator();
                    while (triggerIterator.hasNext()) {
                        TriggerCondition condition = (TriggerCondition) triggerIterator.next();
                        if (!TextUtils.isEmpty(condition.getEvent().getName())) {
                            eventNames.add(condition.getEvent().getName());
                        }
                    }
                }
                if (eventNames.size() > 50) {
                    androidx.appcompat.app.a_2.P("Too many contextual triggers defined - limiting to 50");
                }
                androidx.appcompat.app.a_2.O("Updating contextual triggers for the following analytics events: " + eventNames);
                // The whole collected set is handed to the trigger listener in one call.
                triggerUpdater.triggerListener.setTriggers(eventNames);
                break;
            default:
                // Default branch: maintains the test-device and fresh-install flags from a fetch
                // response; once the device is marked as a test device, nothing in this branch
                // runs again.
                FetchResponse fetchResponse = (FetchResponse) obj;
                TestDeviceHelper testDeviceHelper = (TestDeviceHelper) target;
                if (!testDeviceHelper.isTestDevice) {
                    // Counts fetches only while fresh: the fetch that takes the count from 4 to 5
                    // clears the flag both in memory and in the flag store, after which counting
                    // stops.
                    if (testDeviceHelper.isFreshInstall) {
                        int fetchCount = testDeviceHelper.fetchCount + 1;
                        testDeviceHelper.fetchCount = fetchCount;
                        if (fetchCount >= 5) {
                            testDeviceHelper.isFreshInstall = false;
                            testDeviceHelper.flagStore.putBoolean("fresh_install", false);
                        }
                    }
                    // Scans messages until the first test message; one is enough to mark the
                    // device, persist test_device and stop the scan.
                    Iterator resultIterator = fetchResponse.getMessages().iterator();
                    while (true) {
                        if (!resultIterator.hasNext()) {
                            break;
                        } else if (((Result) resultIterator.next()).isTestMessage()) {
                            testDeviceHelper.isTestDevice = true;
                            testDeviceHelper.flagStore.putBoolean("test_device", true);
                            androidx.appcompat.app.a_2.P("Setting this device as a test device");
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final boolean isEnabled() {
        // Ignores kind; the target must be an AtomicBoolean, and its current value is returned.
        return ((AtomicBoolean) target).get();
    }

    /**
     * Posts the request body as gzip-compressed JSON and maps the outcome to an HttpResponse.
     * Connection failures become 500 and encoding or write failures become 400 without reading any
     * reply, while reading the status can still throw IOException to the caller.
     */
    public final HttpResponse sendRequest(Object obj) throws IOException {
        HttpRequest request = (HttpRequest) obj;
        TransportBackend backend = (TransportBackend) target;
        URL url = request.url;
        String requestTag = Logging.createTag("CctTransportBackend");
        if (Log.isLoggable(requestTag, Log.INFO)) {
            Log.i(requestTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30 seconds; the read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here; a 301, 302 or 307 is returned below with its Location
        // URL, so the caller decides whether to resend.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream outputStream = connection.getOutputStream();
            try {
                // Streams are closed innermost first; a close failure during an earlier error is
                // attached as suppressed, so the original error is the one that propagates.
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                try {
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                    EncoderConfig config = (EncoderConfig) backend.encoder.delegate;
                    JsonValueWriter jsonWriter = new JsonValueWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                    jsonWriter.add(request.body);
                    // The flush must happen before the gzip stream is closed below, because
                    // closing the gzip stream does not drain the BufferedWriter sitting above it.
                    jsonWriter.finish();
                    jsonWriter.writer.flush();
                } catch (Throwable writeError) {
                    try {
                        gzipOutputStream.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                    throw writeError;
                }
                gzipOutputStream.close();
            } catch (Throwable streamError) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        streamError.addSuppressed(closeError);
                    }
                }
                throw streamError;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new HttpResponse(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        String statusTag = Logging.createTag("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // A redirect response carries the Location header as a URL and a zero wait time.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new HttpResponse(responseCode, new URL(connection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 status is returned as-is with a zero wait, and the body is not read.
        if (responseCode != 200) {
            return new HttpResponse(responseCode, null, 0L);
        }
        InputStream inputStream = connection.getInputStream();
        try {
            // The body is decompressed only when the server labels it gzip; otherwise it is parsed
            // directly.
            InputStream bodyStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Only nextRequestWaitMillis is kept from the parsed response; it becomes the
                // third HttpResponse value.
                long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(bodyStream))).nextRequestWaitMillis;
                if (bodyStream != null) {
                    bodyStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                return new HttpResponse(responseCode, null, nextRequestWaitMillis);
            } catch (Throwable readError) {
                if (bodyStream != null) {
                    try {
                        bodyStream.close();
                    } catch (Throwable closeError) {
                        readError.addSuppressed(closeError);
                    }
                }
                throw readError;
            }
        } catch (Throwable streamError) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable closeError) {
                    streamError.addSuppressed(closeError);
                }
            }
            throw streamError;
        }
    }

    @Override
    public final void handle(Provider provider) {
        // Ignores kind; stores what the provider returns into the holder's value field, replacing
        // any earlier value.
        DeferredHolder holder = (DeferredHolder) target;
        holder.value = provider.get();
    }

    /**
     * Ignores kind; wraps the bytes in a ByteData with a null second argument and sends it on the
     * target channel.
     */
    public final void submitBytes(byte[] bytes) {
        ByteData byteData = new ByteData(bytes, null);
        ((ResultChannel) target).send(byteData);
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 25:
                // Kind 25 reads every row of log_event_dropped inside a transaction; the
                // RowMapper, given the store, an empty map and the prepared builder, turns the
                // cursor into the ClientMetrics that is returned.
                EventStore metricsStore = (EventStore) target;
                // Before any rows are applied, the builder starts with no window, an empty entry
                // list, no global state and an empty namespace.
                RecordBuilder builder = new RecordBuilder(6, false);
                builder.window = null;
                builder.entries = new ArrayList();
                builder.globalState = null;
                builder.namespace = "";
                HashMap map = new HashMap();
                SQLiteDatabase metricsDatabase = metricsStore.getDatabase();
                metricsDatabase.beginTransaction();
                try {
                    ClientMetrics metrics = (ClientMetrics) EventStore.tryWithCursor(metricsDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new RowMapper(8, metricsStore, map, builder));
                    // The transaction is marked successful only after the cursor has been fully
                    // mapped; endTransaction in finally rolls back if mapping throws.
                    metricsDatabase.setTransactionSuccessful();
                    return metrics;
                } finally {
                    metricsDatabase.endTransaction();
                }
            case 26:
                // Kind 26 deletes events older than eventCleanUpAge, first recording the count per
                // transport as dropped with MESSAGE_TOO_OLD, all in one transaction so the counted
                // rows are the ones deleted.
                EventStore cleanupStore = (EventStore) target;
                // Example: a clock time of 1,000,000 ms and an age of 400,000 ms give a cutoff of
                // 600,000, so rows with timestamp_ms below 600,000 are counted and removed.
                long cutoffTime = cleanupStore.clock.getTime() - cleanupStore.config.eventCleanUpAge;
                SQLiteDatabase cleanupDatabase = cleanupStore.getDatabase();
                cleanupDatabase.beginTransaction();
                try {
                    String[] cutoffArgs = {String.valueOf(cutoffTime)};
                    Cursor cursor = cleanupDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", cutoffArgs);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            cleanupStore.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    int deletedCount = cleanupDatabase.delete("events", "timestamp_ms < ?", cutoffArgs);
                    cleanupDatabase.setTransactionSuccessful();
                    // Returns the number of rows the delete removed, boxed as an Integer.
                    return Integer.valueOf(deletedCount);
                } finally {
                    cleanupDatabase.endTransaction();
                }
            case 27:
                // Kind 27 clears all dropped-event counts and writes the current clock time into
                // last_metrics_upload_ms in one transaction, so neither change is kept without the
                // other.
                EventStore uploadStore = (EventStore) ((Uploader) target).eventStore;
                SQLiteDatabase uploadDatabase = uploadStore.getDatabase();
                uploadDatabase.beginTransaction();
                try {
                    uploadDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    uploadDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + uploadStore.clock.getTime()).execute();
                    uploadDatabase.setTransactionSuccessful();
                    return null;
                } finally {
                    uploadDatabase.endTransaction();
                }
            default:
                // Default branch: loads every stored transport context, schedules each one through
                // the initializer's scheduler with the arguments 1 and false, and returns null.
                WorkInitializer initializer = (WorkInitializer) target;
                EventStore eventStore = (EventStore) initializer.store;
                Iterable<TransportContext> contexts = eventStore.loadTransportContexts(new SwitchFunction(6));
                for (TransportContext context : contexts) {
                    initializer.scheduler.schedule(context, 1, false);
                }
                return null;
        }
    }

    /**
     * Ignores kind; derives the vsync period in nanoseconds from the display refresh rate and sets
     * the offset to 80 percent of that period.
     */
    public final void updateRefreshRate(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) target;
        if (display != null) {
            // Example: at 60 Hz, 1e9 / 60 truncates to 16,666,666 ns, and the offset becomes
            // 16,666,666 * 80 / 100 = 13,333,332 ns; multiplying before dividing keeps the integer
            // result precise.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            helper.vsyncDurationNs = refreshRate;
            helper.vsyncOffsetNs = (refreshRate * 80) / 100;
            return;
        }
        // Without a display, both values get the same fixed negative value in place of a
        // measurement.
        Logs.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        helper.vsyncDurationNs = -9223372036854775807L;
        helper.vsyncOffsetNs = -9223372036854775807L;
    }

    /**
     * Ignores kind; records download progress on the job's task, if there is one, and notifies the
     * task's handler when the content length changes.
     */
    public final void updateProgress(long contentLength, long bytesDownloaded) {
        DownloadTask task = ((DownloadJob) target).task;
        if (task != null) {
            // The percentage is computed only for a known, non-zero length, so -1 or 0 never
            // reaches the division; otherwise it is -1. Example: 500 of 2,000 bytes gives 25.0.
            float percent = contentLength != -1L && contentLength != 0L ? bytesDownloaded * 100.0F / contentLength : -1.0F;
            task.progress.bytesDownloaded = bytesDownloaded;
            task.progress.percentDownloaded = percent;
            // Only a changed length posts message 10, so repeated progress calls with the same
            // length send nothing.
            if (contentLength != task.contentLength) {
                task.contentLength = contentLength;
                Handler handler = task.handler;
                if (handler != null) {
                    // The 64-bit length is split into two int message arguments
                    handler.obtainMessage(10, (int) (contentLength >> 32), (int) contentLength, task).sendToTarget();
                }
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 8:
                // Kind 8 logs the end of the review flow and lets the activity continue, whether
                // or not the task succeeded.
                MainActivity mainActivity = (MainActivity) target;
                Log.i("InAppReview", "Review flow finished");
                mainActivity.continueAfterReview();
                break;
            case 16:
                // Kind 16: on success, appends one LotteryResult per returned document to
                // dataList, refreshes the adapter and keeps the last document in lastVisible; on
                // failure, it only logs.
                PunjabResult punjabResult = (PunjabResult) target;
                if (task.isSuccessful()) {
                    Iterator it = ((QuerySnapshot) task.getResult()).iterator();
                    while (true) {
                        SnapshotIterator snapshotIterator = (SnapshotIterator) it;
                        if (!snapshotIterator.hasNext()) {
                            break;
                        }
                        DocumentSnapshot document = (QueryDocumentSnapshot) snapshotIterator.next();
                        String title = document.getString("title");
                        String drawDate = document.getString("drawDate");
                        // The date is converted only when present; null or empty values are stored
                        // unchanged.
                        if (!TextUtils.isEmpty(drawDate)) {
                            drawDate = BannerAdHelper.convertDate(drawDate);
                        }
                        String category = document.getString("category");
                        String drawAt = document.getString("drawAt");
                        String drawName = document.getString("drawName");
                        String storagePath = document.getString("storagePath");
                        String ticketPrice = document.getString("ticketPrice");
                        LotteryResult lotteryResult = new LotteryResult();
                        lotteryResult.title = title;
                        lotteryResult.drawDate = drawDate;
                        lotteryResult.category = category;
                        lotteryResult.drawAt = drawAt;
                        lotteryResult.drawName = drawName;
                        lotteryResult.storagePath = storagePath;
                        lotteryResult.ticketPrice = ticketPrice;
                        punjabResult.dataList.add(lotteryResult);
                    }
                    punjabResult.resultAdapter.notifyDataSetChanged();
                    // An empty result leaves lastVisible as it was, since there is no last
                    // document to take.
                    if (!((QuerySnapshot) task.getResult()).isEmpty()) {
                        punjabResult.lastVisible = (DocumentSnapshot) ((QuerySnapshot) task.getResult()).getDocuments().get(((QuerySnapshot) task.getResult()).size() - 1);
                    }
                    punjabResult.isLoading = false;
                    punjabResult.progressBar.setVisibility(View.GONE);
                } else {
                    Log.w("MainActivity", "Error getting documents.", task.getException());
                    // isLoading is reset and the progress bar hidden on both paths.
                    punjabResult.isLoading = false;
                    punjabResult.progressBar.setVisibility(View.GONE);
                }
                break;
            default:
                // Default branch: after a successful remote config fetch, reads
                // minimum_fetch_interval and applies it as the new minimum fetch interval by
                // running a ConfigCallable on the config's executor; the task result must be a
                // Boolean.
                PendingQueue configHelper = (PendingQueue) target;
                if (task.isSuccessful()) {
                    Log.d("RemoteConfigHelper", "Config params updated: " + ((Boolean) task.getResult()).booleanValue());
                    RemoteConfig remoteConfig = (RemoteConfig) configHelper.delegate;
                    long fetchInterval = remoteConfig.getLong("minimum_fetch_interval");
                    Log.d("RemoteConfigHelper", "Fetched minimum_fetch_interval from Remote Config: " + fetchInterval);
                    Log.d("RemoteConfigHelper", "Applying fetch interval: " + fetchInterval + " seconds");
                    ConfigSettings settingsBuilder = new ConfigSettings();
                    settingsBuilder.setMinimumFetchInterval(fetchInterval);
                    // Settings are built in two steps: the first object collects the interval, and
                    // the second, constructed from it, is the one applied.
                    ConfigSettings settings = new ConfigSettings(settingsBuilder);
                    // The returned task is not awaited, so the following log line can run before
                    // the settings are applied.
                    Tasks.call(remoteConfig.executor, new ConfigCallable(5, remoteConfig, settings));
                    Log.d("RemoteConfigHelper", "Fetch interval applied: " + fetchInterval + " seconds");
                } else {
                    Log.d("RemoteConfigHelper", "Fetch failed");
                }
                break;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Each kind resets the target screen after a failed fetch and shows an error dialog; kinds
        // 10 and 12 also log the exception and empty the chart table, while the others hide the
        // progress bar.
        switch (kind) {
            case 10:
                DearChart dearChart = (DearChart) target;
                Log.e("FetchError", "Error fetching results: ", e);
                dearChart.chartTable.removeAllViews();
                BannerAdHelper.showPopUp(dearChart, "ERROR", "Something went wrong, please try again later", true);
                break;
            case 11:
                DearCharts dearCharts = (DearCharts) target;
                dearCharts.progressBar.setVisibility(View.GONE);
                BannerAdHelper.showUnavailablePopUp(dearCharts);
                break;
            case 12:
                DearMachineMonthlyChart dearMachineMonthlyChart = (DearMachineMonthlyChart) target;
                Log.e("FetchError", "Error fetching results: ", e);
                dearMachineMonthlyChart.chartTable.removeAllViews();
                BannerAdHelper.showPopUp(dearMachineMonthlyChart, "ERROR", "Something went wrong, please try again later", true);
                break;
            case 13:
                GuessingHistory guessingHistory = (GuessingHistory) target;
                guessingHistory.progressBar.setVisibility(View.GONE);
                BannerAdHelper.showPopUp(guessingHistory, "Guessing History", "An error occurred, please try again later or update to the latest version.", true);
                break;
            case 14:
                KLCharts klCharts = (KLCharts) target;
                klCharts.progressBar.setVisibility(View.GONE);
                BannerAdHelper.showUnavailablePopUp(klCharts);
                break;
            default:
                // Default branch: the target is a ResultSheetTask; its sheet's progress bar is
                // hidden and the unavailable popup is shown on the sheet's activity.
                ResultSheet sheet = ((ResultSheetTask) target).sheet;
                sheet.progressBar.setVisibility(View.GONE);
                BannerAdHelper.showUnavailablePopUp(sheet.activity);
                break;
        }
    }

    /**
     * Ignores kind; passes the success value to the target's onUpdateInfo, so that value must be
     * an AppUpdateInfo.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((InAppUpdateManager) target).onUpdateInfo((com.google.android.play.core.appupdate.AppUpdateInfo) obj);
    }
}

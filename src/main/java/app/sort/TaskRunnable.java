/*
 * Runs one branch of a switch on kind and casts target and payload to the types that branch
 * expects. The branches handle several unrelated jobs. Stream branches read header frames and
 * close statuses. Other branches complete task sources, release semaphores after a wrapped
 * runnable, set up a media period once its duration is known, and update result screens with data
 * or errors. The rest store an experiment, restore a saved token, finish a scheduled job, and post
 * connection messages. The default branch, reached through the three-argument constructor, stores
 * an item as the connection's pending work, and the kind-28 branch later clears it.
 */
package app.sort;

import app.listener.StreamWrapper;

import app.stream.GrpcStream;
import app.stream.HeaderAllowList;
import app.stream.RemoteStoreHolder;
import app.stream.StoreState;
import app.stream.StreamErrorCode;
import app.stream.StreamStateTask;

import app.dispatch.ProgressiveMediaPeriod;
import app.dispatch.TargetKey;

import app.experiment.ExperimentInfo;

import app.core.CounterSource;

import app.worker.CallbackInfo;
import app.worker.WorkerHost;

import app.connection.ConnectionHolder;
import app.connection.ConnectionState;
import app.connection.RequestFactory;
import app.connection.SortableItem;
import app.connection.StatusMessage;

import app.callback.CallbackDispatcher;
import app.dispatch2.TokenStore;

import app.flags.FlagChecker;

import app.concurrent.SemaphoreGuard;
import app.concurrent.SemaphoreHolder;
import app.concurrent.TimestampedTask;

import app.check.Assertions;

import app.sync.ScheduleOptions;
import app.sync.SyncLock;

import app.events.EventDispatcher;
import app.events.EventSnapshot;

import app.appcheck.AppCheckConfig;
import app.appcheck.AppCheckHolder;

import app.token.AppCheckToken;

import app.typeface.TypefaceHolder;

import app.labels.StringPublisher;

import app.results.MapPublisher;

import app.index.IndexListener;

import app.abt.ExperimentException;
import app.abt.ExperimentPayload;
import app.abt.ExperimentStore;

import app.headless.ExperimentController;

import app.remoteconfig.BannerAdHelper;
import app.remoteconfig.NoOpAdListener;

import app.headers.HeaderKey;
import app.headers.HeaderName;
import app.headers.HeadersFrame;
import app.headers.StreamStatus;

import app.media.MediaDuration;
import app.media.UnseekableMap;

import android.app.job.JobParameters;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.remote.ConnectivityMonitor.NetworkStatus;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.kl.bestklguessing.CasAI;
import com.kl.bestklguessing.MainActivity;
import com.kl.bestklguessing.R;
import com.kl.bestklguessing.activity.assam.AssamResult;
import com.kl.bestklguessing.activity.assam.AssamResultDetails;
import com.kl.bestklguessing.activity.common.ImageView;
import com.kl.bestklguessing.activity.kerala.KeralaLottery;
import com.kl.bestklguessing.activity.punjab.PunjabResultViewer;
import com.kl.bestklguessing.pojo.ResultData;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

// Runs one of several small tasks, selected by kind, on a target with a payload.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 have their own case, and any other value, such as
     * the 29 set by the second constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the branch's work. Its runtime type must match what the chosen kind casts it to,
     * or run throws ClassCastException.
     */
    public final Object target;
    /**
     * Argument for the branch, cast per kind in the same way as target. Some kinds accept null
     * here, such as the drawable checks.
     */
    public final Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Reads the item list through the container's owner and hands it to the sync
                // helper along with the payload.
                List entries = ((ListContainer) this.target).owner.items;
                SyncHelper._access$300((SyncHelper) this.payload, entries);
                return;
            }

            case 1: {
                StreamWrapper wrapper = (StreamWrapper) this.target;
                // Collects only allow-listed header names and their values. An empty map after the
                // loop means nothing is reported.
                HashMap<String, String> headerNames = new HashMap<String, String>();

                HeadersFrame frame = (HeadersFrame) this.payload;
                Set<String> names;
                // A frame with no keys skips the set allocation and uses the shared empty set.
                if (frame.keyCount == 0) {
                    names = Collections.emptySet();
                } else {
                    HashSet<String> collected = new HashSet<String>(frame.keyCount);
                    for (int i = 0; i < frame.keyCount; i++) {
                        // Uses the String(byte[], hibyte) constructor. Each byte becomes one char
                        // with a zero high byte, so the name bytes map one-to-one to chars.
                        collected.add(new String(frame.nameAt(i), 0));
                    }
                    // Adding the names to a set drops duplicate header names before lookup.
                    names = Collections.unmodifiableSet(collected);
                }

                for (String name : names) {
                    // Lowercases with Locale.ENGLISH so the match against the allow-list does not
                    // change with the device locale. The original spelling of the name is kept for
                    // the value lookup and the map key.
                    if (HeaderAllowList.allowed.contains(name.toLowerCase(Locale.ENGLISH))) {
                        HeaderName headerName = HeadersFrame.nameType;
                        HeaderKey key = new HeaderKey(name, headerName);
                        // The value is cast to String when it is stored. A non-String value would
                        // throw here.
                        Object value = frame.getValue(key);
                        headerNames.put(name, (String) value);
                    }
                }

                if (!headerNames.isEmpty()) {
                    GrpcStream stream = (GrpcStream) wrapper.stream;
                    // The identity hash fills the %x slot as hexadecimal, and the header map fills
                    // %s.
                    Object[] args = new Object[]{
                            System.identityHashCode(stream),
                            headerNames
                    };
                    android.support.v4.media.session.b_2.w(
                            stream.getClass().getSimpleName(),
                            "(%x) Stream received headers: %s",
                            1,
                            args
                    );
                }
                return;
            }

            case 2: {
                StreamWrapper wrapper = (StreamWrapper) this.target;
                StreamStatus status = (StreamStatus) this.payload;
                // Graceful closes pass only the stream identity. Other closes also pass the status
                // for the %s slot.
                boolean graceful = status.isGraceful();
                GrpcStream stream = (GrpcStream) wrapper.stream;

                if (graceful) {
                    android.support.v4.media.session.b_2.w(stream.getClass().getSimpleName(), "(%x) Stream closed.", 1,
                            System.identityHashCode(stream));
                } else {
                    android.support.v4.media.session.b_2.w(stream.getClass().getSimpleName(),
                            "(%x) Stream closed with status: %s.", 2, System.identityHashCode(stream), status);
                }

                // Precondition: the stream must already be open before a server close is handled,
                // and the check runs before close is called.
                Assertions.check(stream.isOpened(), "Can't handle server close on non-started stream!");
                // Closes with the Error code whether or not the status was graceful, and passes
                // the status along.
                stream.close(StreamErrorCode.Error, status);
                return;
            }

            case 3: {
                RemoteStoreHolder holder = (RemoteStoreHolder) this.target;

                NetworkStatus reachabilityStatus = (NetworkStatus) this.payload;

                // Compares the status against the REACHABLE constant with equals, so any other
                // status counts as not reachable here.
                boolean isReachable = reachabilityStatus.equals(NetworkStatus.REACHABLE);
                StoreState store = (StoreState) holder.store;

                // Restarts only when the holder has started and neither skip case applies. One
                // skip case is reachable with flag 2 set, and the other is unreachable with flag 3
                // set. For example, a REACHABLE status with flag 2 set skips the restart. A
                // REACHABLE status with flag 2 clear on a started holder restarts.
                if ((!isReachable || !FlagChecker.hasFlag(store.flags, 2))
                        && ((!reachabilityStatus.equals(NetworkStatus.UNREACHABLE)
                        || !FlagChecker.hasFlag(store.flags, 3)) && holder.started)) {
                    android.support.v4.media.session.b_2.w("RemoteStore",
                            "Restarting streams for network reachability change.", 1);
                    holder.restartStreams();
                }
                return;
            }

            case 4:
                // Passes the interstitial loader and the request configuration to the helper.
                com.ironsource.adapters.yandex.interstitial.b_2.c(
                        (InterstitialAdLoader) this.target,
                        (AdRequestConfiguration) this.payload
                );
                return;

            case 5: {
                TaskCompletionSource setter = (TaskCompletionSource) this.target;
                Callable callable = (Callable) this.payload;

                // The callable's return value, null included, completes the task source.
                try {
                    Object result = callable.call();
                    setter.setResult(result);
                    return;
                } catch (Exception e) {
                    // The exception completes the source first, and is then rethrown wrapped so
                    // the running thread also sees the failure.
                    setter.setException(e);
                    throw new RuntimeException(e);
                }
            }

            case 6: {
                SemaphoreHolder semaphoreHolder = (SemaphoreHolder) this.target;

                ((Runnable) this.payload).run();

                // Releases only after the wrapped runnable returns, so a thread acquiring this
                // semaphore knows the runnable has finished.
                semaphoreHolder.semaphore.release();
                return;
            }

            case 7: {
                TimestampedTask task = (TimestampedTask) this.target;

                // Records the time before the task runs, so the timestamp marks when the run
                // started.
                task.timestamp = (new Date()).getTime();
                ((StreamStateTask) this.payload).run();
                return;
            }

            case 8: {
                SemaphoreGuard guard = (SemaphoreGuard) this.target;

                ((Runnable) this.payload).run();

                // Same run-then-release order as the semaphore-holder branch, here through the
                // guard's semaphore.
                guard.semaphore.release();
                return;
            }

            case 9:
                // Passes the rewarded ad loader and the request configuration to the helper.
                com.ironsource.adapters.yandex.rewardedvideo.b_2.c(
                        (RewardedAdLoader) this.target,
                        (AdRequestConfiguration) this.payload
                );
                return;

            case 10: {
                ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) this.target;

                MediaDuration duration = (MediaDuration) this.payload;
                // Without icy headers, the duration object itself becomes the seek map. With them,
                // an unseekable map built from the constant is used instead.
                period.seekMap = period.icyHeaders == null ? duration : new UnseekableMap(-9223372036854775807L);
                period.durationUs = duration.getDurationUs();

                // The period counts as live only while loading is unfinished and the duration
                // equals that same constant. For example, a finished load with that duration is
                // not live.
                boolean unknownDuration = !period.loadingFinished
                        && duration.getDurationUs() == -9223372036854775807L;
                period.isLive = unknownDuration;
                // Live periods move to loading state 7, and all others to state 1.
                period.loadingState = unknownDuration ? 7 : 1;

                // The listener gets the duration, the duration object's own seekability, and the
                // live flag computed above.
                period.listener.onSourceInfoRefreshed(period.durationUs, duration.isSeekable(), period.isLive);
                // Preparation finishes here only when no initialization is pending. Otherwise it
                // is left for later.
                if (!period.pendingInit) {
                    period.finishPreparation();
                }
                return;
            }

            case 11:
                // Forwards the native ad and its error to the static helper.
                LevelPlayNativeAd.e(
                        (LevelPlayNativeAd) this.target,
                        (IronSourceError) this.payload
                );
                return;

            case 12: {
                MapPublisher mapPublisher = (MapPublisher) this.target;
                HashMap valueMap = (HashMap) this.payload;
                // Publishes the map payload through the static helper for the given publisher.
                MapPublisher.publish(mapPublisher, valueMap);
                return;
            }

            case 13: {
                MainActivity mainActivity = (MainActivity) this.target;
                ScheduledExecutorService executorService = (ScheduledExecutorService) this.payload;

                // Clears the splash keep-flag before shutting down. shutdown stops new submissions
                // but lets tasks already queued run.
                mainActivity.keepSplash.set(false);
                executorService.shutdown();
                return;
            }

            case 14: {
                TypefaceHolder typefaceHolder = (TypefaceHolder) this.target;
                Typeface typeface = (Typeface) this.payload;

                // Applies the loaded typeface to the holder.
                typefaceHolder.applyTypeface(typeface);
                return;
            }

            case 15: {
                StringPublisher stringPublisher = (StringPublisher) this.target;
                String stringValue = (String) this.payload;

                // Publishes the string payload through the static helper for the given publisher.
                StringPublisher.publish(stringPublisher, stringValue);
                return;
            }

            case 16: {
                AssamResult assamResult = (AssamResult) this.target;
                // The loader is hidden whether or not there is data.
                assamResult.progressBar.setVisibility(View.GONE);

                Map<String, String> resultData = (Map<String, String>) this.payload;
                // An empty result map shows the unavailable pop-up and opens no screen.
                if (resultData.isEmpty()) {
                    BannerAdHelper.showUnavailablePopUp(assamResult);
                } else {
                    Intent intent = new Intent(assamResult, AssamResultDetails.class);
                    intent.putExtra("title", "Bodoland Lottery Result");

                    // Each map entry becomes a String extra, alongside the fixed title extra added
                    // first.
                    resultData.forEach(intent::putExtra);
                    assamResult.startActivity(intent);

                    // The interstitial is shown only when it is already loaded. Otherwise the
                    // details screen opens without it.
                    if (CasAI.adManager.isInterstitialReady()) {
                        CasAI.adManager.showInterstitial(
                                assamResult,
                                new NoOpAdListener()
                        );
                    }

                    // The slide transition is set after startActivity so it applies to that
                    // launch.
                    assamResult.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                }
                return;
            }

            case 17: {
                ImageView imageView = (ImageView) this.target;
                Drawable drawable = (Drawable) this.payload;

                // A null drawable means loading failed. The spinner is hidden in both outcomes.
                if (drawable != null) {
                    imageView.imageView.setImageDrawable(drawable);
                    imageView.progressBar.setVisibility(View.GONE);
                } else {
                    // The activity itself serves as the Context for the toast.
                    Toast.makeText(imageView, "Failed to load result", Toast.LENGTH_SHORT).show();
                    imageView.progressBar.setVisibility(View.GONE);
                }
                return;
            }

            case 18: {
                ImageView view = (ImageView) this.target;
                // Shows the error toast and hides the spinner, then records the payload exception
                // under the IMAGE_LOAD tag.
                Toast.makeText(view, "Error loading result", Toast.LENGTH_SHORT).show();
                view.progressBar.setVisibility(View.GONE);

                Log.e("IMAGE_LOAD", "ERROR", (Exception) this.payload);
                return;
            }

            case 19: {
                KeralaLottery keralaLottery = (KeralaLottery) this.target;

                ArrayList<ResultData> list = (ArrayList<ResultData>) this.payload;

                // A non-empty list hides the header and fills the table. An empty list only
                // changes the header text.
                if (!list.isEmpty()) {
                    View machine = keralaLottery.machineHeader;
                    // The header may be null, so both branches guard it before use.
                    if (machine != null) {
                        machine.setVisibility(View.GONE);
                    }

                    // History mode shows the list and hides the view button; otherwise it is the
                    // reverse.
                    int historyVisibility = (keralaLottery.historyFetched) ? View.VISIBLE : View.GONE;
                    keralaLottery.historyTable.setVisibility(historyVisibility);

                    int viewButtonVisibility = (keralaLottery.historyFetched) ? View.GONE : View.VISIBLE;
                    keralaLottery.viewButton.setVisibility(viewButtonVisibility);

                    // Sorts the list in place, newest first, before the table rows are built from
                    // it.
                    ResultData.sortByDateDescending(list);
                    // Builds the rows into the history table, with the activity as context and
                    // "RESULT" as the label argument.
                    app.guessing.ResultTable.build(list, keralaLottery.historyTable, keralaLottery, "RESULT");
                } else {
                    TextView machine = keralaLottery.machineHeader;
                    if (machine != null) {
                        machine.setText("No data available");
                    }
                }
                return;
            }

            case 20: {
                PunjabResultViewer viewer = (PunjabResultViewer) this.target;
                Drawable imageDrawable = (Drawable) this.payload;

                // A null drawable takes the failure path, which shows a toast and hides the
                // loading bar but leaves the image card as it was.
                if (imageDrawable != null) {
                    viewer.imageView.setImageDrawable(imageDrawable);

                    View iv = viewer.imageView;

                    // The fallback height is 1024 px. It is used when the drawable is not a bitmap
                    // and reports no positive intrinsic height.
                    int imageHeight = 1024;
                    // Bitmap drawables use the bitmap's pixel height. For example, an
                    // 800-pixel-tall bitmap gives a height of 800.
                    if (imageDrawable instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) imageDrawable).getBitmap();
                        imageHeight = bitmap.getHeight();
                    } else {
                        // Drawables without a fixed size report a non-positive intrinsic height,
                        // so the 1024 fallback stays.
                        int intrinsicHeight = imageDrawable.getIntrinsicHeight();
                        if (intrinsicHeight > 0) {
                            imageHeight = intrinsicHeight;
                        }
                    }

                    // The existing layout params are changed and set back, so setLayoutParams
                    // triggers a relayout with the new size.
                    ViewGroup.LayoutParams lp = iv.getLayoutParams();
                    // The image spans the parent's width at the computed height.
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = imageHeight;
                    iv.setLayoutParams(lp);

                    // The card becomes visible only after the image and its size are set.
                    viewer.imageCard.setVisibility(View.VISIBLE);
                    viewer.loadingBar.setVisibility(View.GONE);
                } else {
                    Toast.makeText(viewer, "Failed to load result", Toast.LENGTH_SHORT).show();
                    viewer.loadingBar.setVisibility(View.GONE);
                }
                return;
            }

            case 21: {
                PunjabResultViewer resultViewer = (PunjabResultViewer) this.target;
                Toast.makeText(resultViewer, "Error loading result", Toast.LENGTH_SHORT).show();
                resultViewer.loadingBar.setVisibility(View.GONE);

                // Records the payload exception under the viewer's tag after the user-facing toast
                // is shown.
                Log.e("PunjabResultViewer", "ERROR", (Exception) this.payload);
                return;
            }

            case 22: {
                ExperimentInfo info = (ExperimentInfo) this.payload;
                ExperimentController expController = (ExperimentController) this.target;

                // Only ExperimentException is caught. Any other exception from building or storing
                // the payload propagates out of run.
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Updating active experiment: ");
                    sb.append(info.toString());
                    androidx.appcompat.app.a_2.O(sb.toString());

                    ExperimentStore store = expController.store;
                    ExperimentPayload experimentPayload = new ExperimentPayload(
                            info.getExperimentId(),
                            info.getExperimentName(),
                            info.getVariantId(),
                            new Date(info.getStartTimeMillis()),
                            info.getTriggerEvent(),
                            info.getPayloadBytes()
                    );

                    // The full map, trigger event included, is validated; the stored copy then
                    // drops "triggerEvent". The store is emptied only after validation, so a
                    // payload that fails keeps the old experiment.
                    ExperimentPayload.validate(experimentPayload.toMap());
                    store.clear();
                    ArrayList list = new ArrayList<>();

                    HashMap map = experimentPayload.toMap();
                    map.remove("triggerEvent");

                    list.add(ExperimentPayload.fromMap(map));
                    store.saveAll(list);
                } catch (ExperimentException e) {
                    // The exception message is appended to the fixed text after a line break.
                    String msg = "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage();
                    Log.e("FIAM.Headless", msg);
                }
                return;
            }

            case 23: {
                AppCheckHolder appCheckHolder = (AppCheckHolder) this.target;

                TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) this.payload;
                // All log output in this branch uses the tag from the default config.
                String tag = AppCheckConfig.defaultConfig.tag;

                TokenStore tokenStore = appCheckHolder.storeHolder.store;

                // Both the token type and the token text come from the same preferences. A token
                // is built only when both are present.
                String tokenTypeRaw = ((SharedPreferences) tokenStore.get())
                        .getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String tokenString = ((SharedPreferences) tokenStore.get())
                        .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);

                AppCheckToken token = null;
                // When either value is missing, token stays null and any cached token is kept.
                boolean hasTypeAndToken = (tokenTypeRaw != null) && (tokenString != null);

                if (hasTypeAndToken) {
                    try {
                        if (tokenTypeRaw == null) {
                            throw new NullPointerException("Name is null");
                        }
                        int typeId;
                        // Stored type names map to ids: the default name gives 1, and the unknown
                        // name gives 2.
                        if (tokenTypeRaw.equals("DEFAULT_APP_CHECK_TOKEN")) {
                            typeId = 1;
                        } else {
                            // Any other stored name throws here. The message follows the enum
                            // valueOf style and is handled by the catch below.
                            if (!tokenTypeRaw.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                                throw new IllegalArgumentException(
                                        "No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType."
                                                .concat(tokenTypeRaw)
                                );
                            }
                            typeId = 2;
                        }
                        // A resolved value of 0 builds a default token, 1 builds an unknown token,
                        // and any other value logs and leaves token null.
                        int typeVal = FlagChecker.resolveType(typeId);
                        if (typeVal != 0) {
                            if (typeVal == 1) {
                                token = AppCheckToken.createUnknown(tokenString);
                            } else {
                                Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                            }
                        } else {
                            token = AppCheckToken.createDefault(tokenString);
                        }
                    } catch (IllegalArgumentException e) {
                        String msg = "Failed to parse TokenType of stored token  with type [";
                        StringBuilder sb = new StringBuilder();
                        sb.append(msg);
                        sb.append(tokenTypeRaw);
                        sb.append("] with exception: ");
                        sb.append(e.getMessage());
                        Log.e(tag, sb.toString(), null);
                        // A type that cannot be parsed deletes both stored keys, so the bad entry
                        // is not read again.
                        SharedPreferences prefs = (SharedPreferences) tokenStore.get();
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.remove("com.google.firebase.appcheck.APP_CHECK_TOKEN");
                        editor.remove("com.google.firebase.appcheck.TOKEN_TYPE");
                        // apply commits the removal to memory now and writes it to disk in the
                        // background.
                        editor.apply();
                        token = null;
                    }
                }

                // The cached token is overwritten only by a successfully parsed token, never
                // cleared here.
                if (token != null) {
                    appCheckHolder.cachedToken = token;
                }

                // The source always completes with null, whether or not a token was restored.
                source.setResult(null);
                return;
            }

            case 24: {
                TextView tv = (TextView) this.target;
                SpannableString spannable = (SpannableString) this.payload;

                // Any exception from setting the text is logged rather than propagated.
                try {
                    tv.setText(spannable);
                } catch (Exception e) {
                    Log.e("BoxHighlightUtils", "Error updating TextView on main thread", e);
                }
                return;
            }

            case 25: {
                CounterSource counter = (CounterSource) this.target;
                // Reads the counter's current count and hands it to the listener as the index.
                int value = counter.getCount();
                IndexListener listener = (IndexListener) this.payload;

                listener.onIndex(value);
                return;
            }

            case 26: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;

                // Reports the job done with needsReschedule false, so the scheduler does not run
                // it again for this call.
                service.jobFinished(jobParameters, false);
                return;
            }

            case 27: {
                WorkerHost workerHost = (WorkerHost) this.target;

                ConnectionState connState = workerHost.connection.state;
                CallbackInfo callbackInfo = (CallbackInfo) this.payload;

                // The callback info is stored on the shared state before message 25 is sent, so
                // the handler can read it when the message arrives.
                connState.callbackInfo = callbackInfo;

                StatusMessage statusMessage = new StatusMessage(callbackInfo);

                connState.handler.sendMessage(25, statusMessage);
                return;
            }

            case 28: {
                WorkerHost workerHost = (WorkerHost) this.target;

                SyncLock syncLock = (SyncLock) this.payload;
                // Entering and leaving the monitor blocks until any thread holding this lock
                // releases it, and only then continues.
                synchronized (syncLock) {
                    // intentionally empty
                }

                ConnectionHolder connection = workerHost.connection;
                ConnectionState connState = connection.state;

                EventDispatcher dispatcher = connState.dispatcher;
                // The snapshot is taken for the dispatcher queue's current target.
                EventSnapshot snap = dispatcher.createSnapshot((TargetKey) dispatcher.queue.target);

                // Dispatches code 1020 with a callback that carries the snapshot, the lock, and
                // 11.
                dispatcher.dispatch(snap, 1020, new CallbackDispatcher(snap, syncLock, 11));
                // Clears the pending item that the default branch stored.
                connState.pending = null;
                return;
            }

            default: {
                WorkerHost workerHost = (WorkerHost) this.target;

                ConnectionHolder connectionHolder = workerHost.connection;
                SortableItem item = (SortableItem) this.payload;

                ConnectionState connState = connectionHolder.state;
                // Stores the item as pending before dispatching, so later work can find it on the
                // shared state.
                connState.pending = item;

                EventDispatcher dispatcher = connState.dispatcher;
                EventSnapshot current = dispatcher.current();
                // Dispatches code 1017 against the current snapshot with a request factory built
                // from 13.
                dispatcher.dispatch(current, 1017, new RequestFactory(13));
                return;
            }
        }
    }

    // The options argument is not used.
    public TaskRunnable(WorkerHost target, SortableItem payload, ScheduleOptions options) {
        // Kind 29 matches no explicit case, so run always takes the default branch for objects
        // built here.
        this.kind = 29;
        this.target = target;
        this.payload = payload;
    }
}

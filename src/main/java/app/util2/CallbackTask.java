/*
 * Runs one of several unrelated jobs from a single Runnable, with the integer type choosing the
 * branch and the four Object slots holding that branch's inputs. The branches record worker
 * progress in a WorkDatabase, handle MRAID ad creative events, build a second web view for a
 * two-part expand, fetch and parse storage metadata, set a view's pivot, close a cascading menu
 * popup, pass a stream request to a dispatcher, and run a scheduled job. The meaning and cast of
 * each slot depend on the type, so a task only works when built with the slot layout its branch
 * reads. The ad-event branch can post a new type 2 task to the main looper to finish an expand.
 */
package app.util2;

import app.action.ActionHandler;
import app.adapter.BoxClickListener;
import app.adapter.TaggedAdapter;
import app.ads.LastPageAd;
import app.clicks.ClickDispatcher;
import app.clicks.ExpandCallback;
import app.db.Database;
import app.device.DeviceData;
import app.dialog.DialogActionContent;
import app.dispatch3.ActionDispatcher;
import app.fetch.FetchExecutor;
import app.future.ResultFuture;
import app.layout.ViewPivot;
import app.layout.ViewSize;
import app.log.Logger2;
import app.menu.MenuBuilder;
import app.menu.CascadingPopup;
import app.menu.MenuHelper;
import app.menu.MenuItemImpl;
import app.model.ProgressDao;
import app.model.WorkProgress;
import app.model.WorkSpec;
import app.pipeline.Chain;
import app.pipeline.Dispatcher;
import app.pipeline.Job;
import app.pipeline.Outcome;
import app.pipeline.PipelineHolder;
import app.pipeline.Request;
import app.pipeline.Scheduler;
import app.pivot.PivotConfig;
import app.prefs.ConsentPrefs;
import app.resize.ResizeHolder;
import app.sheet.BottomSheetHolder;
import app.storage.MetadataFetch;
import app.stream.HeadersFrame;
import app.stream.StreamStatus;
import app.ui.UiCallbackAdapter;
import app.url.UrlHandler;
import window.ActivityWindowHelper;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.j1_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.kl.bestklguessing.R;

import com.airbnb.lottie.z_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state beyond its constructor arguments. Each run() call casts the slots again for the
 * branch chosen by type, so a wrong slot type shows up as a ClassCastException at run time, not at
 * construction.
 */
public final class CallbackTask implements Runnable {
    /**
     * Picks the branch in run(). Cases 0 to 8 have their own code, and any other value falls
     * through to the scheduled-job branch.
     */
    public final int type;
    /**
     * The four slots are untyped; what each one holds is defined only by the case that reads it,
     * and some cases leave slots null.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Leaves all four slots null, so the caller must fill them before posting the task; the expand
     * branch builds its type 2 task this way.
     */
    public CallbackTask(int type) {
        this.type = type;
    }

    /**
     * The creative, web view and JS executor are held through WeakReference so a queued task does
     * not keep them alive. If any is collected before run(), the event is dropped with a log
     * message instead of failing.
     */
    public CallbackTask(com.velvovik.adapters.exchange.rendering.models.c_2 htmlCreative, com.velvovik.adapters.exchange.rendering.views.webview.h_2 webViewBase, com.velvovik.adapters.exchange.rendering.models.internal.b_2 creativeEvent, com.velvovik.adapters.exchange.rendering.views.webview.mraid.f_2 jsExecutor) {
        this.type = 1;
        this.first = new WeakReference(htmlCreative);
        this.second = new WeakReference(webViewBase);
        this.third = new WeakReference(jsExecutor);
        this.fourth = creativeEvent;
    }

    /**
     * Stores the views and pivot settings directly; case 4 reads the target view from second and
     * the size specs from third.
     */
    public CallbackTask(View view, View targetView, ViewPivot viewPivot, PivotConfig pivotConfig) {
        this.type = 4;
        this.first = view;
        this.second = targetView;
        this.third = viewPivot;
        this.fourth = pivotConfig;
    }

    /**
     * The argument order differs from the slot order: the first parameter goes into fourth, and
     * the type comes last.
     */
    public CallbackTask(Object fourth, Object first, Object second, Object third, int type) {
        this.type = type;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Slot layout for progress updates: first is the work id, second the progress
                // values, third the future to complete, and fourth the updater that owns the
                // database.
                ResultFuture future = (ResultFuture) this.third;
                UUID id = (UUID) this.first;
                String uuid = id.toString();
                androidx.work.Logger logger = androidx.work.Logger.get();
                String tag = WorkProgressUpdater.TAG;
                logger.debug(tag, "Updating progress for " + id + " (" + ((androidx.work.i_2) this.second) + ")");
                WorkProgressUpdater workProgressUpdater = (WorkProgressUpdater) this.fourth;
                androidx.room.RoomDatabase database = workProgressUpdater.workDatabase;
                WorkDatabase workDatabase = workProgressUpdater.workDatabase;
                // The spec lookup and the progress insert run inside one outer transaction. The
                // transaction is only marked successful after the future is set, so any throw
                // leaves it uncommitted when endTransaction runs.
                database.beginTransaction();
                try {
                    androidx.work.impl.model.WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(uuid);
                    // A missing spec means the worker has already finished and its row is gone.
                    // The throw is caught below, so the caller sees it as a failed future.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only while the spec is RUNNING; in any other state the
                    // call is logged and the future still completes normally.
                    if (workSpec.state == androidx.work.WorkInfo.State.RUNNING) {
                        androidx.work.impl.model.WorkProgress workProgress = new androidx.work.impl.model.WorkProgress(uuid, new androidx.work.Data(((androidx.work.i_2) this.second).values));
                        androidx.work.impl.model.WorkProgressDao progressDao = workDatabase.workProgressDao();
                        androidx.room.RoomDatabase progressDatabase = workDatabase;
                        // Room refuses database work on the main thread here, so this task must
                        // run on a background executor.
                        progressDatabase.assertNotMainThread();
                        // The inner transaction nests inside the outer one. Its commit only takes
                        // effect once the outer transaction is also marked successful.
                        progressDatabase.beginTransaction();
                        try {
                            progressDao.insert(workProgress);
                            progressDatabase.setTransactionSuccessful();
                        } finally {
                            progressDatabase.endTransaction();
                        }
                    } else {
                        androidx.work.Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + uuid + ") is not in a RUNNING state.");
                    }
                    // The future is completed both when progress is stored and when it is ignored
                    // for a non-RUNNING spec; only a thrown error sets an exception.
                    future.set(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable throwable) {
                    androidx.work.Logger.get().error(tag, "Error updating Worker progress", throwable);
                    future.setException(throwable);
                } finally {
                    workDatabase.endTransaction();
                }
                return;
            case 1:
                // Both references must still resolve. If either was cleared, no event is handled
                // and the JS executor is not told that the call completed.
                com.velvovik.adapters.exchange.rendering.models.c_2 htmlCreative = (com.velvovik.adapters.exchange.rendering.models.c_2) ((WeakReference) this.first).get();
                com.velvovik.adapters.exchange.rendering.views.webview.h_2 webViewBase = (com.velvovik.adapters.exchange.rendering.views.webview.h_2) ((WeakReference) this.second).get();
                String message;
                if (htmlCreative != null && webViewBase != null) {
                    // The action content is created lazily on the first event and then reused, so
                    // its cached helpers (resizer, URL handler, calendar, shared state) persist
                    // across events on the same creative.
                    if (htmlCreative.k == null) {
                        j1_2 host = htmlCreative.h;
                        htmlCreative.k = new DialogActionContent(host);
                    }
                    DialogActionContent dialogActionContent = htmlCreative.k;
                    com.velvovik.adapters.exchange.rendering.views.webview.d_2 mraidContainer = htmlCreative.l;
                    com.velvovik.adapters.exchange.rendering.models.internal.b_2 creativeEvent = (com.velvovik.adapters.exchange.rendering.models.internal.b_2) this.fourth;
                    String eventType = creativeEvent.a;
                    switch (eventType) {
                        case "resize":
                            // The resize helper is built once per action content. Later resize
                            // events reuse it, along with its frame and close button.
                            if (dialogActionContent.resizer == null) {
                                Context context = webViewBase.getContext();
                                com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2 mraidInterface = webViewBase.getMRAIDInterface();
                                j1_2 resizeHost = (j1_2) dialogActionContent.host;
                                ResizeHolder resizeHolder = new ResizeHolder();
                                resizeHolder.listener = new TaggedAdapter(resizeHolder, 24);
                                WeakReference weakReference = new WeakReference(context);
                                resizeHolder.contextRef = weakReference;
                                resizeHolder.webContainer = webViewBase;
                                resizeHolder.mraidInterface = mraidInterface;
                                resizeHolder.host = resizeHost;
                                FrameLayout frameLayout = new FrameLayout((Context) weakReference.get());
                                resizeHolder.rootView = frameLayout;
                                // The root frame fills its parent in both directions.
                                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                // The close button is built from a drawable. If that fails, the
                                // helper is still stored but has no close view and no click
                                // listener.
                                resizeHolder.closeButton = com.velvovik.adapters.exchange.rendering.utils.helpers.c_2.c((Context) weakReference.get(), R.drawable.ad_close_button, 0.0, 3, com.velvovik.adapters.exchange.rendering.utils.helpers.c_2.d);
                                if (resizeHolder.closeButton == null) {
                                    Logger2.error("Resize", "Error initializing close view. Close view is null");
                                } else {
                                    // The close-button setup is posted to the web view so it runs
                                    // on the UI thread after any work already queued there.
                                    webViewBase.post(new z_2(resizeHolder, 13));
                                    ((ImageView) resizeHolder.closeButton).setOnClickListener(new ClickDispatcher(resizeHolder, 12));
                                }
                                dialogActionContent.resizer = resizeHolder;
                            }
                            ResizeHolder resizer = (ResizeHolder) dialogActionContent.resizer;
                            com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2 mraidWebView = (com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2) resizer.mraidInterface;
                            String state = (String) mraidWebView.g.f;
                            // Resizing is only allowed in a settled, visible state. For example, a
                            // state of "default" goes on to request resize properties, "expanded"
                            // reports resize_when_expanded_error, and "", "loading" or "hidden"
                            // are only logged.
                            if (!TextUtils.isEmpty(state) && !state.equals("loading") && !state.equals("hidden")) {
                                if (state.equals("expanded")) {
                                    mraidWebView.b("resize_when_expanded_error", "resize");
                                    break;
                                }
                                // The current layout params are saved on the MRAID interface
                                // before resizing, so they are available once the resize
                                // properties come back.
                                mraidWebView.l = ((com.velvovik.adapters.exchange.rendering.views.webview.h_2) resizer.webContainer).getLayoutParams();
                                TaggedAdapter taggedAdapter = (TaggedAdapter) resizer.listener;
                                androidx.appcompat.app.h_2 propertiesCallback = new androidx.appcompat.app.h_2(taggedAdapter);
                                // The resize itself waits for this asynchronous properties
                                // request; the callback wraps the helper's listener.
                                mraidWebView.d.b("getResizeProperties", propertiesCallback);
                                break;
                            }
                            Logger2.log(3, "Resize", "resize: Skipping. Wrong container state: " + state);
                            break;
                        case "open":
                            com.velvovik.adapters.exchange.configuration.a_2 adUnitConfiguration = htmlCreative.c.a;
                            String url = creativeEvent.b;
                            int configValue = adUnitConfiguration.h;
                            // The URL handler is cached on the action content, keyed to this web
                            // view's context and MRAID interface from the first open event.
                            if (dialogActionContent.urlHandler == null) {
                                dialogActionContent.urlHandler = new UrlHandler(webViewBase.getContext(), webViewBase.getMRAIDInterface());
                            }
                            UrlHandler urlHandler = (UrlHandler) dialogActionContent.urlHandler;
                            // The initialized flag makes the handler open a URL only on its first
                            // use. Any later open event on the same action content does nothing.
                            if (!urlHandler.initialized) {
                                urlHandler.initialized = true;
                                HashSet hashSet = new HashSet();
                                hashSet.add(new com.velvovik.adapters.exchange.rendering.utils.url.action.b_2(1));
                                hashSet.add(new com.velvovik.adapters.exchange.rendering.utils.url.action.b_2(0));
                                com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2 handlerInterface = (com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2) urlHandler.mraidWebView;
                                // The action set holds two indexed actions plus one bound to the
                                // MRAID interface and the ad unit's configured value. The opener
                                // tries them for the URL.
                                hashSet.add(new com.velvovik.adapters.exchange.rendering.utils.url.action.c_2(handlerInterface, configValue));
                                BoxClickListener boxClickListener = new BoxClickListener(urlHandler, 23);
                                com.velvovik.adapters.exchange.rendering.utils.url.c_2 urlOpener = new com.velvovik.adapters.exchange.rendering.utils.url.c_2(hashSet, boxClickListener);
                                urlOpener.b((Context) urlHandler.appContext, url, null);
                            }
                            break;
                        case "expand":
                            // When the helper check passes on the event data, the expand stays in
                            // the current web view. An empty payload goes to the dispatcher with
                            // an expand callback, and a non-empty one is stored on the container's
                            // MRAID view.
                            if (com.velvovik.adapters.exchange.rendering.utils.helpers.c_2.g(creativeEvent.b)) {
                                Logger2.log(3, "e", "One part expand");
                                webViewBase.getMraidListener().a();
                                if (TextUtils.isEmpty(creativeEvent.b)) {
                                    dialogActionContent.dispatchEvent(webViewBase, false, creativeEvent, new ExpandCallback(false, webViewBase));
                                    break;
                                } else {
                                    mraidContainer.getMraidWebView().setMraidEvent(creativeEvent);
                                    break;
                                }
                            }
                            // Otherwise the two-part expand is deferred to the main thread as a
                            // type 2 task. That task holds the creative weakly but keeps the web
                            // view and action content strongly until it runs.
                            Handler handler = new Handler(Looper.getMainLooper());
                            CallbackTask callbackTask = new CallbackTask(2);
                            callbackTask.first = new WeakReference(htmlCreative);
                            callbackTask.second = creativeEvent;
                            callbackTask.third = webViewBase;
                            callbackTask.fourth = dialogActionContent;
                            handler.post(callbackTask);
                            break;
                        // Close and unload both pass the web view to the host; unload also
                        // notifies the creative's listener with the creative itself.
                        case "close":
                            ((j1_2) dialogActionContent.host).d(webViewBase);
                            break;
                        case "playVideo":
                            // Video playback goes through the same dispatcher as expand, but with
                            // the true flag and an action handler that holds the event and web
                            // view.
                            dialogActionContent.dispatchEvent(webViewBase, true, creativeEvent, new ActionHandler(8, creativeEvent, webViewBase));
                            break;
                        case "createCalendarEvent":
                            com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2 calendarInterface = webViewBase.getMRAIDInterface();
                            String eventJson = creativeEvent.b;
                            // The calendar helper is cached on first use and keeps the MRAID
                            // interface so errors can be reported back to the creative.
                            if (dialogActionContent.calendar == null) {
                                StreamSession newCalendar = new StreamSession();
                                newCalendar.target = calendarInterface;
                                dialogActionContent.calendar = newCalendar;
                            }
                            StreamSession calendar = (StreamSession) dialogActionContent.calendar;
                            // A null or empty payload is ignored silently. Bad JSON, or any error
                            // while building or adding the event, is reported back to the creative
                            // as create_calendar_event_error.
                            if (eventJson != null && !eventJson.equals("")) {
                                try {
                                    JSONObject jsonObject = new JSONObject(eventJson);
                                    j1_2 eventData = new j1_2(jsonObject);
                                    DeviceData deviceData = (com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.a_2) com.velvovik.adapters.exchange.rendering.sdk.d_2.a.c;
                                    // The event is only added when the device data supplies a
                                    // calendar URL; otherwise the parsed event is dropped without
                                    // an error.
                                    if (deviceData.getCalendarUrl() != null) {
                                        ((LastPageAd) com.velvovik.adapters.exchange.rendering.sdk.calendar.a_2.a.b).addEvent(deviceData.getCalendarUrl(), eventData);
                                    }
                                } catch (Exception e) {
                                    ((com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2) calendar.target).b("create_calendar_event_error", "createCalendarEvent");
                                }
                            }
                            break;
                        case "storePicture":
                            String pictureUrl = creativeEvent.b;
                            // The shared state is created once with the context and MRAID
                            // interface. Each storePicture call overwrites its picture URL.
                            if (dialogActionContent.sdkState == null) {
                                Context context = webViewBase.getContext();
                                com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2 mraidInterface = webViewBase.getMRAIDInterface();
                                com.velvovik.adapters.exchange.rendering.sdk.b_2 newState = new com.velvovik.adapters.exchange.rendering.sdk.b_2();
                                newState.b = null;
                                newState.d = context;
                                newState.c = mraidInterface;
                                dialogActionContent.sdkState = newState;
                            }
                            com.velvovik.adapters.exchange.rendering.sdk.b_2 sdkSharedState = (com.velvovik.adapters.exchange.rendering.sdk.b_2) dialogActionContent.sdkState;
                            if (pictureUrl != null && !pictureUrl.equals("")) {
                                sdkSharedState.b = pictureUrl;
                                // The save work is posted to the main looper, but only when a
                                // context was captured; with a null context the URL is stored and
                                // nothing runs.
                                if (sdkSharedState.d != null) {
                                    new Handler(Looper.getMainLooper()).post(new com.velvovik.adapters.exchange.rendering.mraid.methods.h_2(sdkSharedState, 0));
                                }
                            }
                            break;
                        case "orientationchange":
                            // Orientation changes are only forwarded when both the MRAID holder
                            // and its interstitial display exist. Errors of the caught type are
                            // logged, not rethrown.
                            com.velvovik.adapters.exchange.rendering.mraid.methods.d_2 mraidHolder = (com.velvovik.adapters.exchange.rendering.mraid.methods.d_2) dialogActionContent.mraidHolder;
                            if (mraidHolder != null) {
                                com.velvovik.adapters.exchange.rendering.interstitial.d_2 interstitialDisplay = (com.velvovik.adapters.exchange.rendering.interstitial.f_2) mraidHolder.g;
                                if (interstitialDisplay != null) {
                                    try {
                                        // lets the compiler accept the catch below
                                        if (false) {
                                            throw (com.velvovik.adapters.exchange.api.exceptions.a_2) null;
                                        }
                                        interstitialDisplay.f();
                                    } catch (com.velvovik.adapters.exchange.api.exceptions.a_2 exception) {
                                        Logger2.error("e", Log.getStackTraceString(exception));
                                    }
                                }
                            }
                            break;
                        case "unload":
                            ((j1_2) dialogActionContent.host).d(webViewBase);
                            htmlCreative.d.b(htmlCreative);
                            break;
                        default:
                            break;
                    }
                    // This is reached after every event type, including unknown ones and the
                    // resize error paths, so the creative is told the native call finished
                    // whenever both references were live.
                    com.velvovik.adapters.exchange.rendering.views.webview.mraid.f_2 jsExecutor = (com.velvovik.adapters.exchange.rendering.views.webview.mraid.f_2) ((WeakReference) this.third).get();
                    if (jsExecutor != null) {
                        jsExecutor.d();
                        return;
                    }
                    // Only the missing-executor and missing-creative cases reach the log below;
                    // the normal path returns above.
                    message = "Unable to executeNativeCallComplete(). JsExecutor is null.";
                } else {
                    message = "Unable to pass event to handler. HtmlCreative or webviewBase is null";
                }
                Logger2.log(3, "f", message);
                return;
            case 2:
                // Runs on the main looper after an expand that was not handled in place. The
                // creative may have been collected while the task was queued, in which case
                // nothing is built.
                com.velvovik.adapters.exchange.rendering.models.c_2 creative = (com.velvovik.adapters.exchange.rendering.models.c_2) ((WeakReference) this.first).get();
                if (creative == null) {
                    Logger2.error("m", "HTMLCreative object is null");
                    return;
                }
                com.velvovik.adapters.exchange.rendering.views.webview.h_2 oldWebView = (com.velvovik.adapters.exchange.rendering.views.webview.h_2) this.third;
                Context webViewContext = oldWebView.getContext();
                DialogActionContent actionContent = (DialogActionContent) this.fourth;
                j1_2 dialogHost = (j1_2) actionContent.host;
                // The replacement view is built in the old web view's context with the same dialog
                // host, and it keeps a link to the old view.
                com.velvovik.adapters.exchange.rendering.views.webview.c_2 replacementWebView = new com.velvovik.adapters.exchange.rendering.views.webview.c_2(webViewContext, dialogHost);
                replacementWebView.setOldWebView(oldWebView);
                com.velvovik.adapters.exchange.rendering.models.internal.b_2 expandEvent = (com.velvovik.adapters.exchange.rendering.models.internal.b_2) this.second;
                String expandUrl = expandEvent.b;
                // The replacement fills its parent in both directions, like the resize frame.
                replacementWebView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                com.velvovik.adapters.exchange.rendering.views.webview.g creativeWebView = new com.velvovik.adapters.exchange.rendering.views.webview.g(replacementWebView.c);
                creativeWebView.o = false;
                creativeWebView.j = replacementWebView;
                creativeWebView.h = replacementWebView;
                creativeWebView.c();
                replacementWebView.j = creativeWebView;
                // The inner web view gets the "twopart" JS name and a bridge named from the shared
                // SDK state for its context before the expand URL loads.
                creativeWebView.setJSName("twopart");
                String bridgeName = (String) com.velvovik.adapters.exchange.rendering.sdk.b_2.o(replacementWebView.j.getContext()).b;
                com.velvovik.adapters.exchange.rendering.views.webview.g expandWebView = replacementWebView.j;
                expandWebView.a(expandWebView, bridgeName);
                replacementWebView.j.loadUrl(expandUrl);
                replacementWebView.setWebViewDelegate(creative);
                replacementWebView.setCreative(creative);
                // The creative now points at the replacement both as its web view and as its MRAID
                // container, so later events on this creative go to the new view.
                creative.i = replacementWebView;
                creative.l = replacementWebView;
                // The listener and event are taken from the old web view, mirroring the in-place
                // expand path: an empty payload is dispatched with an expand callback, otherwise
                // the event is stored on the new view's MRAID view.
                oldWebView.getMraidListener().a();
                if (TextUtils.isEmpty(expandEvent.b)) {
                    actionContent.dispatchEvent(oldWebView, false, expandEvent, new ExpandCallback(false, oldWebView));
                    return;
                } else {
                    replacementWebView.getMraidWebView().setMraidEvent(expandEvent);
                    return;
                }
            case 3:
                // read for its class initialization
                Object sharedState = MetadataFetch.sharedState;
                // Slot layout for metadata fetches: first holds the storage URI and helper, second
                // the TaskCompletionSource, third receives the parsed metadata, and fourth the
                // executor.
                com.google.firebase.storage.e_2 storageTaskArgs = (com.google.firebase.storage.e_2) this.first;
                Uri uri = storageTaskArgs.b;
                StreamSession storageLocation = new StreamSession(uri);
                Object activityHelper = storageTaskArgs.c.a;
                MetadataFetch metadataFetch = new MetadataFetch(storageLocation, activityHelper);
                ((FetchExecutor) this.fourth).execute(metadataFetch);
                // The result is inspected right after execute returns, so this branch depends on
                // execute having finished the fetch by then.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                if (metadataFetch.isSuccess()) {
                    try {
                        JSONObject json = metadataFetch.getJson();
                        com.google.firebase.storage.d_2 storageMetadata = new com.google.firebase.storage.d_2();
                        storageMetadata.b = BottomSheetHolder.of(Collections.emptyMap());
                        // Most top-level fields are read and discarded; only size and the custom
                        // metadata map are kept on the result.
                        json.optString("generation");
                        json.optString("name");
                        json.optString("bucket");
                        json.optString("metageneration");
                        json.optString("timeCreated");
                        json.optString("updated");
                        // optLong returns 0 when size is absent or not numeric, so a missing size
                        // gives metadata with size 0, not an error.
                        storageMetadata.a = json.optLong("size");
                        json.optString("md5Hash");
                        // A null or absent metadata object leaves the custom map as the unset
                        // empty holder.
                        if (json.has("metadata") && !json.isNull("metadata")) {
                            JSONObject metadataJson = json.getJSONObject("metadata");
                            Iterator<String> keys = metadataJson.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                String value = metadataJson.getString(key);
                                // The first custom key swaps the unset empty holder for a mutable
                                // HashMap marked as set. Later keys reuse that map, so two keys
                                // give one map of size two.
                                if (!storageMetadata.b.isSet) {
                                    storageMetadata.b = new BottomSheetHolder(new HashMap(), true);
                                }
                                ((Map) storageMetadata.b.value).put(key, value);
                            }
                        }
                        androidx.appcompat.app.a_2.A("contentType", json);
                        androidx.appcompat.app.a_2.A("cacheControl", json);
                        androidx.appcompat.app.a_2.A("contentDisposition", json);
                        androidx.appcompat.app.a_2.A("contentEncoding", json);
                        androidx.appcompat.app.a_2.A("contentLanguage", json);
                        // The copy shares the source's map holder rather than copying its entries,
                        // and takes the same size.
                        com.google.firebase.storage.d_2 metadataCopy = new com.google.firebase.storage.d_2();
                        metadataCopy.b = BottomSheetHolder.of(Collections.emptyMap());
                        Preconditions.checkNotNull(storageMetadata);
                        metadataCopy.b = storageMetadata.b;
                        metadataCopy.a = storageMetadata.a;
                        // Stored in the third slot so the success check below can read it. If the
                        // fetch failed, the slot keeps whatever value it held before.
                        this.third = metadataCopy;
                    } catch (JSONException e) {
                        Log.e("GetMetadataTask", "Unable to parse resulting metadata. " + metadataFetch.message, e);
                        // A parse failure ends the task with error code 0 and skips the success
                        // check below.
                        taskCompletionSource.setException(com.google.firebase.storage.c_2.a(0, e));
                        return;
                    }
                }
                com.google.firebase.storage.d_2 resultMetadata = (com.google.firebase.storage.d_2) this.third;
                IOException ioException = metadataFetch.exception;
                // Success needs both a successful fetch and no recorded IOException. Otherwise the
                // fetch's own code and exception are wrapped into the task's failure.
                if (metadataFetch.isSuccess() && ioException == null) {
                    taskCompletionSource.setResult(resultMetadata);
                    return;
                } else {
                    taskCompletionSource.setException(com.google.firebase.storage.c_2.a(metadataFetch.code, ioException));
                    return;
                }
            case 4:
                // Width and height are read when the task runs, so the pivot reflects the size at
                // that moment; a view that has not been laid out reports 0 for both.
                View targetView = (View) this.second;
                int width = targetView.getWidth();
                ViewPivot viewPivot = (ViewPivot) this.third;
                ViewSize viewSize = viewPivot.widthSpec;
                PivotConfig pivotConfig = (PivotConfig) this.fourth;
                // Each axis is resolved separately: X from the width and width spec, Y from the
                // height and height spec, both with the same config.
                targetView.setPivotX(ConsentPrefs.resolvePivot(targetView, width, viewSize, pivotConfig));
                targetView.setPivotY(ConsentPrefs.resolvePivot(targetView, targetView.getHeight(), viewPivot.heightSpec, pivotConfig));
                return;
            case 5:
                // first may be null, in which case no popup is closed and only the submenu check
                // below runs.
                MenuHelper menuHelper = (MenuHelper) this.first;
                if (menuHelper != null) {
                    ActionDispatcher actionDispatcher = (ActionDispatcher) this.fourth;
                    ((CascadingPopup) actionDispatcher.target).dispatching = true;
                    menuHelper.popup.close(false);
                    ((CascadingPopup) actionDispatcher.target).dispatching = false;
                }
                MenuItemImpl menuItemImpl = (MenuItemImpl) this.second;
                // A disabled item, or one without a submenu, does nothing more; otherwise the
                // builder performs the item's action with no view and flag value 4.
                if (menuItemImpl.isEnabled() && menuItemImpl.hasSubMenu()) {
                    ((MenuBuilder) this.third).performItemAction(menuItemImpl, null, 4);
                    return;
                }
                return;
            // Cases 6 to 8 share one slot layout: first is the stream status, second the request,
            // third the headers frame, and fourth the object that dispatches them.
            case 6:
                ((Dispatcher) this.fourth).dispatch((StreamStatus) this.first, (Request) this.second, (HeadersFrame) this.third);
                return;
            case 7:
                ((PipelineHolder) this.fourth).pipeline.dispatch((StreamStatus) this.first, (Request) this.second, (HeadersFrame) this.third);
                return;
            // The chain is marked finished before the dispatch, so anything reading that flag
            // during dispatch already sees true.
            case 8:
                Chain chain = (Chain) this.fourth;
                chain.finished = true;
                chain.pipeline.dispatch((StreamStatus) this.first, (Request) this.second, (HeadersFrame) this.third);
                return;
            default:
                // Holding the scheduler's monitor keeps job removal and executor shutdown
                // consistent with other code that locks the scheduler.
                synchronized (((Scheduler) this.fourth)) {
                    // The job runs only while the outcome status is 0. For any other status, the
                    // job is neither run nor removed from the scheduler.
                    if (((Outcome) this.first).status == 0) {
                        try {
                            ((Job) this.second).run(this.third);
                        } finally {
                            ((Scheduler) this.fourth).jobs.remove((Job) this.second);
                            // The finally block removes the job even if it throws. When the last
                            // job leaves, the executor is shut down and cleared, so the scheduler
                            // must create a new one before scheduling more work.
                            if (((Scheduler) this.fourth).jobs.isEmpty()) {
                                ((Scheduler) this.fourth).executor.shutdown();
                                ((Scheduler) this.fourth).executor = null;
                            }
                        }
                    }
                }
                return;
        }
    }
}

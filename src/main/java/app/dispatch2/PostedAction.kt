/*
 * Runs one of many unrelated posted callbacks on whatever thread or executor receives it, choosing
 * the body by the integer type and casting payload and argument to the classes that body expects.
 * Callers build an instance with a matching triple and hand it to an executor or handler; a type
 * that does not match its payload fails with a ClassCastException only when run executes. Many
 * branches only forward to another object, but several change shared state owned elsewhere: the
 * audio release counter, a provider's handler slot, a player's pending acknowledgement count, a
 * limited executor's permits and an MRAID request queue. Type 26 posts a new instance of type 27
 * to report its own failure, so those two types work as a pair.
 */
package app.dispatch2

import app.dispatch.PeriodId

import player.ListenerInvocation
import player.MediaSourceHolderSnapshot
import player.PlaybackException
import player.PlaybackInfoUpdate
import player.PlayerImpl
import player.PlayerMessage
import player.PlaylistTimeline
import player.Timeline

import audio.AudioSinkImpl

import bus.EventHandler

import events.BusEvent

import sync.ConditionVariable

import com.google.firebase.inject.Provider

import video.SurfaceTextureOwner

import concurrent.DelegateFuture
import concurrent.LimitedExecutor
import concurrent.PriorityTask

import util.PlayerUtil

import tasks.FutureHolder

import render.RendererEventRelay

import decoder.DecoderStats

import service.IntentProcessor
import service.ResultTask

import logging.AdLog

import text.PathJoinHelper

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.AudioTrack
import android.os.Message
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.webkit.WebView

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.TaskCompletionSource
import com.mbridge.msdk.out.Campaign

import java.util.Arrays
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Semaphore

/**
 * Runnable that performs one of several posted actions, selected by [type],
 * on the given [payload] and [argument].
 */
class PostedAction : Runnable {

    /**
     * Selects the branch in run; values 0 through 28 have their own bodies, and every other value,
     * including negatives, falls into the else branch.
     */
    val type: Int
    /**
     * Receiver or main object of the action; its required class depends on type and is cast
     * unchecked in run.
     */
    val payload: Any?
    val argument: Any?

    constructor(type: Int, payload: Any?, argument: Any?) {
        // Fields are set once, so running the same instance twice repeats the action on the same
        // objects, and for type 0 the second run throws because the provider already has a
        // delegate.
        this.type = type
        this.payload = payload
        this.argument = argument
    }

    // Releases the track, then shuts the shared release executor down once no releases are pending.
    private fun releaseAudioTrack() {
        // The payload must be the track and the argument the condition variable that is opened
        // once the release has been attempted.
        val audioTrack = payload as AudioTrack
        val conditionVariable = argument as ConditionVariable
        // The finally block opens the condition and lowers the counter even if flush or release
        // throws, so a thread blocked on the condition is still woken after a failed release.
        try {
            audioTrack.flush()
            audioTrack.release()
        } finally {
            conditionVariable.open()
            // The decrement and the shutdown-and-clear happen under one lock so they act as one
            // step; with two pending releases, the first run leaves 1 and keeps the executor, and
            // the second leaves 0, shuts it down and sets the field to null.
            synchronized(AudioSinkImpl.releaseExecutorLock) {
                val remaining = AudioSinkImpl.pendingReleaseCount - 1
                AudioSinkImpl.pendingReleaseCount = remaining
                if (remaining == 0) {
                    val executorService = AudioSinkImpl.releaseExecutor
                    executorService.shutdown()
                    AudioSinkImpl.releaseExecutor = null
                }
            }
        }
    }

    /**
     * Each branch returns after its work and run returns nothing, so results leave only through
     * the objects passed in.
     */
    override fun run() {
        when (type) {
            0 -> {
                // Stores the delegate in a deferred provider once and passes it to the handler
                // that was waiting for it.
                val provider = payload as DeferredProvider
                val delegate = argument as Provider<Any?>
                // A delegate other than the EMPTY marker means a value was already provided, so a
                // second call throws instead of replacing it.
                if (provider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking the pending handler, clearing it and publishing the delegate happen under
                // the provider's monitor, so other code locking the same object sees either the
                // old state or the complete new one.
                val handler = synchronized(provider) {
                    val pending = provider.handler
                    provider.handler = null
                    provider.delegate = delegate
                    pending
                }
                // The handler is called after the lock is released, so its work does not run while
                // holding the provider's monitor.
                handler.handle(delegate)
                return
            }
            1 -> {
                // Adds a provider to a set that may not be built yet: while actualSet is null the
                // provider is queued in providers, otherwise get is called at once and its value
                // is added.
                val lazySet = payload as LazyProviderSet
                val provider = argument as Provider<Any?>
                // The null check and the add share the set's lock, so the choice between queueing
                // and resolving matches the state seen by other code locking the same set.
                synchronized(lazySet) {
                    if (lazySet.actualSet == null) {
                        lazySet.providers.add(provider)
                    } else {
                        lazySet.actualSet.add(provider.get())
                    }
                }
                return
            }
            2 -> {
                // Replaces the owner's surface texture with the argument, wraps it in a new
                // Surface and points each listener's player at that surface.
                val surfaceOwner = payload as SurfaceTextureOwner
                val oldSurfaceTexture = surfaceOwner.surfaceTexture
                val oldSurface = surfaceOwner.surface
                val surfaceTexture = argument as SurfaceTexture
                val surface = Surface(surfaceTexture)
                // The new objects are stored and every player is switched before the old texture
                // and surface are released, so the old ones are released only after no player is
                // given them.
                surfaceOwner.surfaceTexture = surfaceTexture
                surfaceOwner.surface = surface
                for (listener in surfaceOwner.listeners) {
                    listener.player.setVideoOutput(surface)
                }
                // The first swap has no previous texture or surface, hence the null checks.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
                return
            }
            3 -> {
                // Runs the wrapped runnable with the task's priority and, when one is set, its
                // StrictMode thread policy applied to the current thread.
                val task = payload as PriorityTask
                // Both settings stay on the thread after the runnable returns, since nothing here
                // restores them.
                Process.setThreadPriority(task.priority)
                val threadPolicy = task.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (argument as Runnable).run()
                return
            }
            4 -> {
                // Completes the holder's future with the callable's result, or with the exception
                // if call throws.
                val callable = payload as Callable<*>
                val promise = (argument as FutureHolder).future as DelegateFuture
                try {
                    promise.set(callable.call())
                    return
                } catch (e: Exception) {
                    promise.setException(e)
                    return
                }
            }
            5 -> {
                val barrier = argument as Runnable
                // Runs one task for a limited executor and then returns its permit.
                val executor = payload as LimitedExecutor
                val permits = executor.permits as Semaphore
                try {
                    barrier.run()
                    return
                } finally {
                    permits.release()
                    executor.scheduleNext()
                }
            }
            6 -> {
                // The handler receives only the event's payload, not the event itself.
                val event = argument as BusEvent
                (payload as EventHandler).handle(event.payload)
                return
            }
            7 -> {
                // Applies a playback info update once every operation it acknowledges has been
                // counted off.
                val player = payload as PlayerImpl
                val update = argument as PlaybackInfoUpdate
                // Each update subtracts the operations it acknowledges; with 3 pending and an
                // update acknowledging 2, 1 remains, so this update is not published and only its
                // reasons are kept.
                player.pendingOperationAcks -= update.operationAcks
                val remainingAcks: Int = player.pendingOperationAcks
                // Discontinuity and play-when-ready reasons are recorded before the zero check, so
                // they carry over from updates that arrive while acknowledgements are still
                // outstanding.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason
                }
                // Only when the count reaches exactly 0 is this latest update published; earlier
                // updates in the batch contribute only their recorded reasons.
                if (remainingAcks == 0) {
                    var discontinuity: Boolean
                    var discontinuityPositionUs: Long
                    val newTimeline = update.playbackInfo.timeline
                    // Going from a non-empty to an empty timeline resets the masking window index
                    // to -1 and its position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0
                    }
                    if (!newTimeline.isEmpty()) {
                        // The new timeline must be a PlaylistTimeline whose child timelines match
                        // the player's media source holder snapshots one to one; checkArgument
                        // enforces equal counts before each snapshot takes the child timeline at
                        // its index.
                        val timelines = Arrays.asList(*(newTimeline as PlaylistTimeline).timelines)
                        val sizesMatch: Boolean
                        if (timelines.size == player.mediaSourceHolderSnapshots.size) {
                            sizesMatch = true
                        } else {
                            sizesMatch = false
                        }
                        PlayerUtil.checkArgument(sizesMatch)
                        for (index in timelines.indices) {
                            (player.mediaSourceHolderSnapshots.get(index) as MediaSourceHolderSnapshot).timeline =
                                timelines.get(index) as Timeline
                        }
                    }
                    // A pending discontinuity is reported only if something changed: the same
                    // period id with a requested content position equal to the current position
                    // counts as none.
                    if (player.pendingDiscontinuity) {
                        val periodId = update.playbackInfo.periodId
                        if (periodId == player.playbackInfo.periodId &&
                            update.playbackInfo.requestedContentPositionUs == player.playbackInfo.positionUs
                        ) {
                            discontinuity = false
                        } else {
                            discontinuity = true
                        }
                        if (discontinuity) {
                            // For an empty timeline or an ad period the requested content position
                            // is used as is; otherwise the period's offset in its window is added,
                            // so an offset of 5,000,000 us and a request of 2,000,000 us give
                            // 7,000,000 us.
                            if (newTimeline.isEmpty() || update.playbackInfo.periodId.isAd()) {
                                discontinuityPositionUs = update.playbackInfo.requestedContentPositionUs
                            } else {
                                val playbackInfo = update.playbackInfo
                                val periodUid = periodId.periodUid
                                val period = player.period
                                // getPeriodByUid fills the player's reused period object, which
                                // the next line reads.
                                newTimeline.getPeriodByUid(periodUid, period)
                                discontinuityPositionUs = period.positionInWindowUs + playbackInfo.requestedContentPositionUs
                            }
                        } else {
                            // When the check finds no change, the position takes the same constant
                            // as when no discontinuity was pending.
                            discontinuityPositionUs = -9223372036854775807L
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L
                        discontinuity = false
                    }
                    // Only the flag is cleared before publishing; the stored discontinuity and
                    // play-when-ready reasons keep their values for the next batch.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(
                        update.playbackInfo,
                        1,
                        player.pendingPlayWhenReadyChangeReason,
                        false,
                        discontinuity,
                        player.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1,
                        false
                    )
                    return
                } else {
                    return
                }
            }
            8 -> {
                // Delivers a player message to its target on the current thread and marks it
                // processed whether or not handling throws.
                val message = argument as PlayerMessage
                try {
                    synchronized(message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // markAsProcessed runs in finally, so the message counts as processed even
                        // when the target throws.
                        message.markAsProcessed(true)
                    }
                    return
                } catch (e: PlaybackException) {
                    PlayerUtil.logError(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    throw RuntimeException(e)
                }
            }
            9 -> {
                // Sends one analytics event through the listener's player's analytics collector,
                // timed against the period tracker's reading period.
                val relay = payload as RendererEventRelay
                val counters = argument as DecoderStats
                synchronized(counters) {}
                val listener = relay.listener
                val sdkVersion = Util.SDK_INT
                val analytics = listener.player.analyticsCollector
                analytics.sendEvent(
                    analytics.createEventTime(analytics.periodTracker.readingPeriod as PeriodId),
                    1013,
                    ListenerInvocation(18)
                )
                return
            }
            10 -> {
                // releaseAudioTrack needs the track as payload and the condition variable as
                // argument.
                releaseAudioTrack()
                return
            }
            11 -> {
                (payload as IntentProcessor).process(argument as Intent?)
                return
            }
            12 -> {
                // Same pattern as type 4, but the computed result or the thrown Exception
                // completes a task completion source.
                val completionSource = argument as TaskCompletionSource<Any?>
                val resultTask = payload as ResultTask
                try {
                    completionSource.setResult(resultTask.compute())
                    return
                } catch (e: Exception) {
                    completionSource.setException(e)
                    return
                }
            }
            13 -> {
                // Runs the task and then calls a on the payload in finally, so that call also
                // happens when the task throws.
                val task = argument as Runnable
                val tracker = payload as androidx.appcompat.app.r_2
                try {
                    task.run()
                    return
                } finally {
                    tracker.a()
                }
            }
            // Types 14 to 19 pass the argument, which may be null, to a static method of the
            // payload's class with the payload as first parameter.
            14 -> {
                AppLovinFullscreenActivity.b(payload as AppLovinFullscreenActivity, argument as Long?)
                return
            }
            15 -> {
                com.applovin.impl.adview.a_2.o(payload as com.applovin.impl.adview.a_2, argument as AppLovinAd?)
                return
            }
            16 -> {
                com.applovin.impl.adview.a_2.a(payload as com.applovin.impl.adview.a_2, argument as MotionEvent?)
                return
            }
            17 -> {
                com.applovin.impl.adview.a_2.t(payload as com.applovin.impl.adview.a_2, argument as WebView?)
                return
            }
            18 -> {
                com.applovin.impl.sdk.nativeAd.b_2.f(
                    payload as com.applovin.impl.sdk.nativeAd.b_2,
                    argument as AppLovinNativeAdImpl?
                )
                return
            }
            19 -> {
                AppLovinAdapterAdViewListener.a(payload as AppLovinAdapterAdViewListener, argument as AppLovinAd?)
                return
            }
            20 -> {
                // Copies the fields of a loaded native ad into a new adapter data object and
                // reports that object through onNativeAdLoaded.
                val nativeAd = payload as NativeAd
                val agent = argument as com.velvovik.adapters.admob.h_2
                // The agent is registered as the paid event listener before the creative
                // identifier is set.
                nativeAd.setOnPaidEventListener(agent)
                val responseInfo = nativeAd.responseInfo
                // A missing response info leaves the creative identifier null.
                val responseId: String?
                if (responseInfo == null) {
                    responseId = null
                } else {
                    responseId = responseInfo.responseId
                }
                agent.f.setCreativeIdentifier(responseId)
                val nativeAdData = com.velvovik.adapters.admob.g()
                nativeAdData.q = nativeAd
                nativeAdData.a = nativeAd.headline
                nativeAdData.b = nativeAd.body
                nativeAdData.c = nativeAd.callToAction
                val icon = nativeAd.icon
                nativeAdData.d = icon?.drawable
                val iconForUri = nativeAd.icon
                nativeAdData.e = iconForUri?.uri
                nativeAdData.h = nativeAd.starRating
                nativeAdData.i = nativeAd.advertiser
                nativeAdData.j = nativeAd.store
                nativeAdData.k = nativeAd.price
                nativeAdData.n = "Ad"
                val mediaContent = nativeAd.mediaContent
                // With media content, it supplies the aspect ratio, video flag and main image;
                // otherwise the first image, if any, gives drawable and uri and the ratio comes
                // from the drawable's intrinsic size, so 1200 by 600 gives 2.0.
                if (mediaContent != null) {
                    nativeAdData.m = mediaContent.aspectRatio
                    nativeAdData.l = mediaContent.hasVideoContent()
                    nativeAdData.f = mediaContent.mainImage
                } else {
                    val images = nativeAd.images
                    val image = images.firstOrNull()
                    if (image != null) {
                        nativeAdData.f = image.drawable
                        nativeAdData.g = image.uri
                    }
                    val drawable = nativeAdData.f
                    if (drawable != null) {
                        nativeAdData.m = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
                    }
                }
                // p depends on the video flag from the media branch, so it has to be set after
                // that branch.
                nativeAdData.p = if (nativeAdData.l) 120 else 0
                agent.f.onNativeAdLoaded(nativeAdData)
                return
            }
            21 -> {
                // Reads the string stored under the key "value" in the message's data and passes
                // it to the result handler; if that throws, the exception goes to the handler's
                // exception overload instead.
                val message = argument as Message
                val resultHandler = (payload as androidx.appcompat.app.h_2).b as
                    com.velvovik.adapters.exchange.rendering.mraid.handler.a_2
                try {
                    resultHandler.a(message.data.getString("value"))
                    return
                } catch (e: Exception) {
                    resultHandler.a(e)
                    return
                }
            }
            22 -> {
                // Reads the video view's current position, logs and calls o and B.x on the player
                // view once a set vastDuration is reached, and stores a position in the
                // controller's a.
                val controller = payload as com.velvovik.adapters.exchange.rendering.video.a_2
                val creativeView = argument as com.velvovik.adapters.exchange.rendering.video.k_2
                try {
                    val videoPlayerView = creativeView.videoPlayerView
                    // Without a video player view nothing is updated.
                    if (videoPlayerView == null) {
                        return
                    }
                    val currentPosition =
                        (videoPlayerView as com.velvovik.adapters.exchange.rendering.video.c_2).getCurrentPosition()
                    val vastDuration = controller.h
                    val videoDuration = controller.c
                    // A vastDuration of -1 turns the check off; with vastDuration 15000 ms and a
                    // position of 15200 ms the message is logged and the view calls run.
                    if (vastDuration != -1L && currentPosition >= vastDuration) {
                        AdLog.log(
                            Log.DEBUG,
                            com.velvovik.adapters.exchange.rendering.video.k_2::class.java.name,
                            "VAST duration reached, video interrupted. VAST duration:" + controller.h + " ms, Video duration: " + videoDuration + " ms"
                        )
                        val playerView = videoPlayerView as com.velvovik.adapters.exchange.rendering.video.c_2
                        playerView.o()
                        playerView.B.x()
                    }
                    // A zero position after a positive stored one is stored as videoDuration
                    // instead of 0; stored 8000 with position 0 stores videoDuration, while
                    // position 4000 stores 4000.
                    if (currentPosition == 0L && controller.a > 0L) {
                        controller.a = videoDuration
                        return
                    } else {
                        controller.a = currentPosition
                        return
                    }
                } catch (e: Exception) {
                    com.velvovik.adapters.a_2.r(
                        e,
                        StringBuilder("Getting currentPosition from VideoCreativeView  failed: "),
                        "a"
                    )
                    return
                }
            }
            23 -> {
                // Recomputes the screen, max size, current and default rectangles in pixels,
                // converts each to dips, sends them as mraid calls, runs the optional callback and
                // then starts the next queued request.
                val controllerView = payload as com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2
                val context = controllerView.b
                val metrics = controllerView.i
                // Without a context the screen rect keeps its previous value.
                if (context != null) {
                    val displayMetrics = context.getResources().getDisplayMetrics()
                    val widthPixels = displayMetrics.widthPixels
                    val heightPixels = displayMetrics.heightPixels
                    val screenRectPx = metrics.screenRectPx as Rect
                    screenRectPx.set(0, 0, widthPixels, heightPixels)
                    metrics.convertToDips(screenRectPx, metrics.screenRect as Rect)
                }
                // One array is reused for every getLocationOnScreen call, so each result is copied
                // into locals before the next call overwrites it.
                val location = IntArray(2)
                val rootView = controllerView.f()
                // A null root view leaves the max size rect unchanged.
                if (rootView != null) {
                    rootView.getLocationOnScreen(location)
                    val rootLeft = location[0]
                    val rootTop = location[1]
                    val rootWidth: Int = rootView.getWidth()
                    val rootHeight: Int = rootView.getHeight()
                    val maxSizeRectPx = metrics.maxSizeRectPx as Rect
                    // Rect takes right and bottom, so size is added to the origin; a root at (0,
                    // 80) sized 1080 by 1800 gives (0, 80, 1080, 1880).
                    maxSizeRectPx.set(rootLeft, rootTop, rootLeft + rootWidth, rootTop + rootHeight)
                    metrics.convertToDips(maxSizeRectPx, metrics.maxSizeRect as Rect)
                }
                val adView = controllerView.c
                adView.getLocationOnScreen(location)
                val adLeft = location[0]
                val adTop = location[1]
                val adWidth: Int = adView.getWidth()
                val adHeight: Int = adView.getHeight()
                val currentRectPx = metrics.currentPositionRectPx as Rect
                currentRectPx.set(adLeft, adTop, adLeft + adWidth, adTop + adHeight)
                val currentRect = metrics.currentPositionRect as Rect
                metrics.convertToDips(currentRectPx, currentRect)
                controllerView.h.getLocationOnScreen(location)
                val defaultLeft = location[0]
                val defaultTop = location[1]
                val defaultWidth: Int = controllerView.h.getWidth()
                val defaultHeight: Int = controllerView.h.getHeight()
                val defaultRectPx = metrics.defaultPositionRectPx as Rect
                defaultRectPx.set(defaultLeft, defaultTop, defaultLeft + defaultWidth, defaultTop + defaultHeight)
                val defaultRect = metrics.defaultPositionRect as Rect
                metrics.convertToDips(defaultRectPx, defaultRect)
                val maxSizeRect = metrics.maxSizeRect as Rect
                // maxSizeBounds keeps only the size of the max area, placed at the origin.
                metrics.maxSizeBounds = Rect(0, 0, maxSizeRect.width(), maxSizeRect.height())
                val bridge = controllerView.d
                val locale = Locale.US
                val screenRect = metrics.screenRect as Rect
                // The bridge receives dip values for screen, max size, the current and default
                // positions and the size change.
                bridge.a(
                    sg.bigo.ads.ad.interstitial.e.k_2.c(
                        "mraid.setScreenSize(", screenRect.width(), ", ", screenRect.height(), ");"
                    )
                )
                bridge.a(
                    sg.bigo.ads.ad.interstitial.e.k_2.c(
                        "mraid.setMaxSize(", maxSizeRect.width(), ", ", maxSizeRect.height(), ");"
                    )
                )
                val currentLeft: Int = currentRect.left
                val currentTop: Int = currentRect.top
                val currentWidth: Int = currentRect.width()
                val currentHeight: Int = currentRect.height()
                // A current rect at (10, 20) sized 300 by 250 builds the call text
                // mraid.setCurrentPosition(10, 20, 300, 250);
                val currentPositionCall: StringBuilder = PathJoinHelper.startBuilder(
                    "mraid.setCurrentPosition(",
                    currentLeft,
                    ", ",
                    currentTop,
                    ", "
                )
                currentPositionCall.append(currentWidth)
                currentPositionCall.append(", ")
                currentPositionCall.append(currentHeight)
                currentPositionCall.append(");")
                bridge.a(currentPositionCall.toString())
                val defaultRectLeft: Int = defaultRect.left
                val defaultRectTop: Int = defaultRect.top
                val defaultRectWidth: Int = defaultRect.width()
                val defaultRectHeight: Int = defaultRect.height()
                val defaultPositionCall: StringBuilder =
                    PathJoinHelper.startBuilder("mraid.setDefaultPosition(", defaultRectLeft, ", ", defaultRectTop, ", ")
                defaultPositionCall.append(defaultRectWidth)
                defaultPositionCall.append(", ")
                defaultPositionCall.append(defaultRectHeight)
                defaultPositionCall.append(");")
                bridge.a(defaultPositionCall.toString())
                bridge.a(
                    sg.bigo.ads.ad.interstitial.e.k_2.c(
                        "mraid.onSizeChange(", currentRect.width(), ", ", currentRect.height(), ");"
                    )
                )
                // The callback runs only after every bridge call above has been sent.
                val callback = argument as Runnable?
                callback?.run()
                // The finished request is taken to be the queue head; removeFirst throws if the
                // queue is already empty.
                val queue = controllerView.j.d as LinkedList<*>
                queue.removeFirst()
                val nextRequest =
                    queue.peekFirst() as com.velvovik.adapters.exchange.rendering.views.webview.mraid.h_2?
                AdLog.log(Log.DEBUG, "h", "Request finished. Queue size: " + queue.size)
                // When another request waits, e is set to the size of its a and its f runnable is
                // posted through b, so requests run one after another.
                if (nextRequest != null) {
                    nextRequest.e = nextRequest.a.size
                    nextRequest.b.post(nextRequest.f)
                    return
                } else {
                    return
                }
            }
            24 -> {
                // Fills the given rect with the ad view's globally visible area; the returned
                // boolean is ignored.
                val rect = argument as Rect?
                (payload as com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2).c
                    .getGlobalVisibleRect(rect)
                return
            }
            25 -> {
                (payload as com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2).d
                    .f(argument as String?)
                return
            }
            26 -> {
                // Calls b on the event's r with the context; any Throwable, Errors included, is
                // not rethrown but wrapped in a new type 27 action handed to c.
                val inMobiEvent = payload as com.velvovik.adapters.inmobi.f_2
                val context = argument as Context
                try {
                    (inMobiEvent.r as com.velvovik.adapters.inmobi.e_2).b(context, inMobiEvent)
                } catch (error: Throwable) {
                    com.velvovik.sdk.base.a_2.c(
                        PostedAction(27, inMobiEvent, error)
                    )
                }
                return
            }
            27 -> {
                // Reports the error through n on the same event object, using the error's toString
                // text.
                val inMobiEvent = payload as com.velvovik.adapters.inmobi.f_2
                val error = argument as Throwable
                inMobiEvent.n(error.toString())
                return
            }
            28 -> {
                // Builds a bid ad from the first campaign in the list and the banner's v, then
                // clears v.
                val mintegralBanner = argument as com.velvovik.adapters.mintegral.c_2
                val bannerBidAd = com.velvovik.adapters.mintegral.b_2(
                    (payload as List<*>).get(0) as Campaign,
                    mintegralBanner.v,
                    mintegralBanner
                )
                // v is cleared whether or not d returns a value; u is replaced only when w is
                // non-null, so a null result keeps the earlier u.
                mintegralBanner.v = null
                mintegralBanner.w = bannerBidAd.d(mintegralBanner, mintegralBanner.size)
                if (mintegralBanner.w != null) {
                    mintegralBanner.u = bannerBidAd
                    return
                }
            }
            else -> {
                // Any unlisted type, including negatives, reports a failed request with the
                // argument string and the fixed values 0 and -1.
                val yandexBid = payload as com.velvovik.adapters.yandex.b_2
                yandexBid.onRequestFailed(argument as String, 0, -1)
                return
            }
        }
    }
}

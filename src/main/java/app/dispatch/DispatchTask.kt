/*
 * Runs one of many small jobs, chosen by an integer type code, on three untyped arguments that
 * each branch casts to the types it needs. Some branches do slow work on the calling thread, such
 * as fetching an image or building colour spans, and then post the result back through a Handler
 * or View.post as a TaskRunnable with its own type code. The scheduling branch reports its outcome
 * through a callback field that only the secondary constructor sets. Many branches just forward
 * their three arguments to a static helper on another class, and any unmatched type code falls
 * through to the last branch.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import app.analytics.AnalyticsCollector
import app.async.AsyncRequest
import app.async.AsyncResponse
import app.callbacks.ScheduleCallback
import app.collect.ReadOnlyList
import app.collect.ReadOnlyListBuilder
import app.errors.ErrorCodes
import app.listener.BackgroundFontLoader
import app.listeners.ListenerEntry
import app.log.AdLog
import app.messaging.IntentProcessor
import app.persistence.EventStore
import app.player.PlayerEventRelay
import app.player.PlayerHost
import app.player.TimelinePeriod
import app.scheduling.DefaultScheduler
import app.sort.TaskRunnable
import app.stream.GuardedTask
import app.tracking.MediaPeriodQueueTracker
import app.transport.TransportEvent
import app.transport.TransportTarget
import app.uploader.HttpBackend

import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestore
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.Ac
import com.inmobi.media.C9_2
import com.inmobi.media.D7_2
import com.inmobi.media.Kb
import com.inmobi.media.N1_2
import com.inmobi.media.Nb
import com.inmobi.media.S5_2
import com.inmobi.media.S9_2
import com.inmobi.media.T1_2
import com.inmobi.media.eb
import com.inmobi.media.i5_2
import com.inmobi.media.jb
import com.inmobi.media.w0_2
import com.inmobi.media.x7
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.ironsource.ck
import com.ironsource.j4_2
import com.ironsource.lk
import com.ironsource.mediationsdk.logger.IronSourceError
import com.kl.bestklguessing.activity.common.ImageView
import com.kl.bestklguessing.activity.kerala.KeralaLottery
import com.kl.bestklguessing.activity.punjab.PunjabResultViewer
import com.mbridge.msdk.mbbid.out.BidLossCode
import com.mbridge.msdk.mbbid.out.BidResponsed
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.yandex.mobile.ads.nativeads.NativeAd

import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor

import kotlin.math.roundToInt

import org.json.JSONObject

/**
 * A Runnable that performs one of several tasks, selected by [type], on up to three arguments.
 */
class DispatchTask(
    val type: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
) : Runnable {

    // The callback hears how scheduling ended: null on success, else the failure.
    private var callback: ScheduleCallback? = null

    /**
     * Builds a type 6 task. The scheduler, target and event become arg1, arg2 and arg3. The
     * callback goes into the field because the primary constructor has no slot for it. Tasks built
     * through the primary constructor keep a null callback, so branch 6 then reports to nobody.
     */
    constructor(
        scheduler: DefaultScheduler?,
        transportTarget: TransportTarget?,
        callback: ScheduleCallback?,
        event: TransportEvent?,
    ) : this(6, scheduler, transportTarget, event) {
        this.callback = callback
    }

    /**
     * Callers must pass arguments of exactly the types the chosen branch casts to. A mismatch
     * throws ClassCastException out of run, because the casts sit outside the branches' try
     * blocks.
     */
    override fun run() {
        when (type) {
            // arg3 may be null. It is passed on unchanged together with the dispatcher's window
            // index and period id.
            0 -> {
                val dispatcher = arg1 as EventDispatcher
                val error = arg3 as MediaLoadInfo?
                (arg2 as MediaEventListener).onMediaEvent(dispatcher.windowIndex, dispatcher.periodId, error)
            }
            1 -> {
                // Branches 1 and 4 follow the same pattern: fetch and decode on this thread, then
                // hand the outcome to the handler's thread.
                val imageUrl = arg2 as String
                val handler = arg3 as Handler
                val imageView = arg1 as ImageView
                try {
                    // The inner catch rewraps IOException as a plain Exception, which the outer
                    // catch then takes. As a result, an I/O failure and any other failure both end
                    // in the same error post. The stream is closed by use in every outcome.
                    val drawable = try {
                        ImageView.openImageStream(imageUrl).use { Drawable.createFromStream(it, "src") }
                    } catch (e: IOException) {
                        throw Exception("Error fetching image", e)
                    }
                    // Success is posted as type 17 and failure as type 18. The drawable is
                    // forwarded as createFromStream returned it.
                    handler.post(TaskRunnable(17, imageView, drawable))
                } catch (e: Exception) {
                    handler.post(TaskRunnable(18, imageView, e))
                }
            }
            2 -> {
                val activity = arg1 as KeralaLottery
                val view = arg2 as View
                val button = arg3 as Button

                // Dismissing only while the activity is neither finishing nor destroyed, and only
                // while the dialog is showing, keeps dismiss away from a window that is going
                // away. dialogShowing is cleared only when a dismiss actually happens.
                if (!activity.isFinishing() && !activity.isDestroyed() && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismiss()
                    activity.dialogShowing = false
                }
                // The locked view is revealed and its unlock button hidden whether or not the
                // dialog was dismissed.
                view.setVisibility(View.VISIBLE)
                button.setVisibility(View.GONE)
                Toast.makeText(activity.getBaseContext(), "You are lucky, unlocked without watching an ad", Toast.LENGTH_LONG).show()
            }
            3 -> {
                val activity = arg1 as KeralaLottery
                val firestore = arg2 as FirebaseFirestore
                val dateKey = arg3 as String
                // The activity is passed twice, as receiver and as argument, and "machineNumber"
                // names the field to read for the date key.
                activity.setMachineNumberOrResult(firestore, dateKey, activity.resultText, "machineNumber", activity)
            }
            4 -> {
                val imageUrl = arg2 as String
                val handler = arg3 as Handler
                val viewer = arg1 as PunjabResultViewer
                try {
                    val drawable = try {
                        PunjabResultViewer.openImageStream(imageUrl).use { Drawable.createFromStream(it, "src") }
                    } catch (e: IOException) {
                        throw Exception("Error fetching image", e)
                    }
                    // Same split as branch 1, but success and failure are posted as types 20 and
                    // 21.
                    handler.post(TaskRunnable(20, viewer, drawable))
                } catch (e: Exception) {
                    handler.post(TaskRunnable(21, viewer, e))
                }
            }
            5 -> {
                val text = arg1 as String
                val highlightDigits = arg2 as String
                val textView = arg3 as TextView

                try {
                    val spannableText = SpannableString(text)

                    // Check each character against the highlight digits
                    for (i in text.indices) {
                        // A character gets a yellow one-character span if it occurs anywhere in
                        // highlightDigits. For example, text "4821" with highlightDigits "28"
                        // colours indexes 1 and 2. An empty highlightDigits leaves the text
                        // uncoloured.
                        if (highlightDigits.indexOf(text[i]) >= 0) {
                            spannableText.setSpan(
                                ForegroundColorSpan(Color.YELLOW),
                                i,
                                i + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    // Spans are built here, and the TextView is only touched through post, so the
                    // update runs on the view's thread. If an exception occurs, it is only logged
                    // and the view keeps its old text.
                    textView.post(TaskRunnable(24, textView, spannableText))
                } catch (e: Exception) {
                    Log.e("BoxHighlightUtils", "Error processing digits in background thread", e)
                }
            }
            6 -> {
                val transportTarget = arg2 as TransportTarget
                val event = arg3 as TransportEvent
                val scheduler = arg1 as DefaultScheduler
                val logger = DefaultScheduler.LOGGER
                try {
                    // The backend is looked up by the target's backend name.
                    val backend = scheduler.backendRegistry.get(transportTarget.backendName)
                    // An unregistered backend is logged and the event dropped; the callback gets the
                    // exception, which is not thrown.
                    if (backend == null) {
                        val message = "Transport backend '${transportTarget.backendName}' is not registered"
                        logger.warning(message)
                        callback?.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The event is decorated by the backend before it is stored. The guarded
                        // task (type 5) then runs inside the store's critical section.
                        val constrained = (backend as HttpBackend).decorate(event)
                        (scheduler.guard as EventStore).runCriticalSection(GuardedTask(5, scheduler, transportTarget, constrained))
                        // Success is reported with null, and only after the critical section has
                        // returned.
                        callback?.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any failure while scheduling is logged and handed to the callback, so the
                    // runner never sees an exception from this branch.
                    logger.warning("Error scheduling event ${e.message}")
                    callback?.onSchedule(e)
                }
            }
            7 -> {
                val host = arg1 as PlayerHost
                // The built list is copied into the tracker, so later changes to the builder do
                // not reach it.
                val periods = (arg2 as ReadOnlyListBuilder<*>).build()
                val collector = host.analytics
                val player = collector.player
                val tracker = collector.queueTracker
                tracker.periods = ReadOnlyList.copyOf(periods)
                // With an empty list, playingPeriod and readingPeriod keep their previous values.
                // Otherwise, playing becomes the first period and reading becomes arg3.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = periods[0] as PeriodId?
                    tracker.readingPeriod = arg3 as PeriodId
                }
                // An existing currentPeriod is kept. A new one is resolved only when none is set,
                // and the resolution reads the periods and playing period just assigned, so this
                // step must follow them.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = MediaPeriodQueueTracker.resolveCurrentPeriod(
                        player,
                        tracker.periods as ReadOnlyList<PeriodId>,
                        tracker.playingPeriod as PeriodId?,
                        tracker.timelinePeriod as TimelinePeriod?
                    )
                }
                // The tracker is refreshed against the player's current timeline after all periods
                // are in place.
                tracker.onTimelineChanged(player.getCurrentTimeline())
            }
            8 -> {
                val collector = ((arg1 as ListenerEntry).owner as PlayerEventRelay).listener as AnalyticsCollector
                // The pair carries the window index first, which must be an Int, and the period id
                // second.
                val pair = arg2 as Pair<*, *>
                val windowIndex = pair.first as Int
                val periodId = pair.second
                val error = arg3 as MediaLoadInfo?
                collector.onMediaEvent(windowIndex, periodId as PeriodId?, error)
            }
            9 -> {
                val intent = arg2 as Intent
                val completion = arg3 as TaskCompletionSource<Any?>
                val processor = arg1 as IntentProcessor
                try {
                    processor.process(intent)
                } finally {
                    // finally completes the task with a null result even when process throws. The
                    // exception still leaves run afterwards.
                    completion.setResult(null)
                }
            }
            10 -> {
                val fontLoader = arg1 as BackgroundFontLoader
                val callback = arg2 as AdLog
                val executor = arg3 as ThreadPoolExecutor
                try {
                    val config = com.google.android.play.core.appupdate.c_2.v(fontLoader.context as Context)
                    // A null config is turned into an exception, so it takes the same failure path
                    // as any other error below.
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val loader = config.b as androidx.emoji2.text.n_2
                    // The executor is stored under the lock object loader.f.
                    synchronized(loader.f) {
                        loader.h = executor
                    }
                    (config.b as androidx.emoji2.text.h_2).a(androidx.emoji2.text.j_2(callback, executor))
                } catch (e: Throwable) {
                    // On any Throwable, the callback hears the failure and the executor is shut
                    // down, so it accepts no further tasks.
                    callback.onFailure(e)
                    executor.shutdown()
                }
            }
            11 -> {
                val adObject = arg2 as String
                val url = arg3 as String
                // Branches 11 and 12 forward their arguments to static helpers, with the receiver
                // object passed first.
                com.applovin.impl.adview.a_2.n(arg1 as com.applovin.impl.adview.a_2, adObject, url)
            }
            12 -> {
                val listener = arg3 as AppLovinPostbackListener
                val request = arg2 as com.applovin.impl.sdk.network.d_2
                com.applovin.impl.sdk.network.b_2.f(arg1 as com.applovin.impl.sdk.network.b_2, request, listener)
            }
            13 -> {
                val that = arg1 as com.velvovik.adapters.inmobi.f_2
                val status = arg3 as InMobiAdRequestStatus
                val info = arg2 as AdMetaInfo?
                if (info != null) {
                    that.s = info.getBidInfo().optString("adSourceName", "InMobi")
                    that.q = com.velvovik.mediation.bidding.b_2(info.getBid())
                    that.onRequestSuccess()
                } else {
                    // On failure, a missing status message becomes an empty string, and the code
                    // comes from h_2.a. The third argument is always -1 in these failure calls.
                    that.onRequestFailed(status.message ?: "", com.velvovik.adapters.inmobi.h_2.a(status), -1)
                }
            }
            14 -> {
                val that = arg1 as com.velvovik.adapters.mintegral.d_2
                val bid = arg2 as BidResponsed?
                if (bid == null) {
                    val info = ErrorCodes.fromMessage(arg3 as String)
                    that.onRequestFailed(info.message as String, (info.code as Number).toInt(), -1)
                } else {
                    // A price that is missing or not numeric, such as "" or "abc", becomes null. A
                    // price such as "1.25" parses to 1.25.
                    val price = bid.price?.toDoubleOrNull()
                    val bidToken = bid.bidToken
                    if (price == null) {
                        // A bad price and a missing bid token take the same path: a loss notice
                        // with the same code, and a message through n.
                        bid.sendLossNotice(that.x, BidLossCode.bidPriceNotHighest())
                        that.n("Price is empty or not Double: ${bid.price}")
                    } else if (bidToken == null) {
                        bid.sendLossNotice(that.x, BidLossCode.bidPriceNotHighest())
                        that.n("AdMarkup is empty with price: $price")
                    } else {
                        // Only a bid with both a price and a token is accepted. The token is
                        // stored, the bid is wrapped with a fixed last argument of 3, and the raw
                        // bid is kept in w.
                        that.u.setBidToken(bidToken)
                        that.q = com.velvovik.mediation.bidding.b_2(bid.bidId, bid.cur, price, bidToken, 3)
                        that.w = bid
                        that.onRequestSuccess()
                    }
                }
            }
            15 -> {
                val that = this.arg1 as com.velvovik.adapters.yandex.b_2
                val request = arg2 as com.velvovik.internal.bidding.b_2
                val signal = arg3 as String
                val builder = request.d()

                request.f(that.getPlacementId(), null, null, builder)
                // The ad type code o maps to a name, and unknown codes map to an empty string. For
                // example, o = 4 gives "rewarded".
                builder.key("ext").`object`().key("ad_type").value(when (that.o) {
                    1 -> "banner"
                    2 -> "interstitial"
                    4 -> "rewarded"
                    8 -> "native"
                    64 -> "appopenad"
                    else -> ""
                }).endObject()
                // instl is 1 for codes 2 and 4. rwdd is 1 only for code 4. So o = 4 yields instl
                // 1, rwdd 1, and o = 1 yields 0 and 0.
                builder.key("instl").value(if (that.o == 2 || that.o == 4) 1L else 0L)
                builder.key("rwdd").value(if (that.o == 4) 1L else 0L)
                // A banner object is written only for code 1. It gets w and h only when request.g
                // holds a size; otherwise it stays empty.
                if (that.o == 1) {
                    builder.key("banner").`object`().also {
                        val size = request.g
                        if (size != null) {
                            it.key("w").value(size.width)
                            it.key("h").value(size.height)
                        }
                    }.endObject()
                }
                // Each endObject or endArray closes the most recently opened structure. The
                // sequence here must stay in step with what the calls on request open, or the
                // body's nesting breaks.
                builder.endObject()
                    .endArray()

                request.c("", "", builder)
                builder.endObject()

                request.g(builder)

                // The data array holds one object whose segment array holds one object carrying
                // the signal string.
                builder.key("data").array().also { wrap ->
                    wrap.`object`().key("segment").array().also {
                        it.`object`().key("signal").value(signal).endObject()
                    }.endArray().endObject()
                }.endArray()
                builder.endObject()

                val body = builder.endObject()
                try {
                    // The request is sent with that.u in the query. Any Throwable becomes a
                    // failure with code 0.
                    that.o("https://mobile.yandexadexchange.net/openbidding?ssp-id=${that.u}", body.toString())
                } catch (e: Throwable) {
                    that.onRequestFailed(e.toString(), 0, -1)
                }
            }
            16 -> {
                val nativeAd = this.arg1 as NativeAd
                val context = arg2 as Context
                val that = this.arg3 as com.velvovik.adapters.yandex.d_2
                // Here we process the ad data and display it when we have processed it
                val item = com.velvovik.adapters.yandex.c_2()
                item.q = nativeAd
                val assets = nativeAd.getAdAssets()
                item.a = assets.getTitle()
                item.i = assets.getSponsored()
                item.j = assets.getDomain()
                item.n = assets.getAge()

                item.c = assets.getCallToAction()
                item.k = assets.getPrice()
                // The warning text takes precedence. The body is used only when there is no
                // warning.
                item.b = assets.getWarning() ?: assets.getBody()

                // The icon and the image are each converted only when present, so d and f stay
                // unset otherwise.
                assets.getIcon()?.let {
                    item.d = BitmapDrawable(context.getResources(), it.getBitmap())
                }

                assets.getImage()?.let {
                    item.f = BitmapDrawable(context.getResources(), it.getBitmap())
                }

                assets.getMedia()?.let {
                    item.l = true
                    item.m = it.aspectRatio
                    // With media, p is 300 divided by the aspect ratio, rounded. An aspect ratio
                    // of 1.5 gives p = 200.
                    item.p = (300f / item.m).roundToInt()
                } ?: run {
                    // Without media, p is 0, so the size check below always passes when b is
                    // non-negative. The ratio comes from the image's intrinsic size when an image
                    // exists.
                    item.l = false
                    item.p = 0
                    val img = item.f
                    if (img != null) {
                        item.m = img.intrinsicWidth.toFloat() / img.intrinsicHeight
                    }
                }

                item.h = assets.getRating()?.toDouble()
                item.o = assets.reviewCount

                // The ad fails with code 10000 when p exceeds the size's b field. For example, p =
                // 200 fails against b = 150 and passes against b = 250.
                if (item.p > that.getSize().b) {
                    that.onAdFailedToLoad("An ad has been loaded that does not meet the requirements for display", 0, 10000)
                } else {
                    that.setView(item.d(that, that.getSize()))
                    that.getView()
                }
            }
            17 -> {
                // Branches 17 to 28 each forward all three arguments, cast, to one static helper.
                // In some of these branches the receiver object is not the first argument.
                Ac.a(arg1 as AdConfig.WebAssetCacheConfig, arg2 as Ac, arg3 as Context)
            }
            18 -> {
                C9_2.a(arg1 as C9_2, arg2 as S5_2, arg3 as JSONObject)
            }
            19 -> {
                Kb.a(arg1 as w0_2, arg2 as Kb, arg3 as InMobiAdRequestStatus)
            }
            20 -> {
                Nb.b(arg1 as InMobiUnifiedIdInterface, arg2 as JSONObject, arg3 as Error?)
            }
            21 -> {
                T1_2.a(arg1 as N1_2, arg2 as T1_2, arg3 as Handler)
            }
            22 -> {
                eb.c(arg1 as String, arg2 as Map<String, Any?>, arg3 as jb)
            }
            23 -> {
                i5_2.a(arg1 as i5_2, arg2 as S9_2, arg3 as Context)
            }
            24 -> {
                w0_2.a(arg1 as w0_2, arg2 as AsyncRequest, arg3 as AsyncResponse)
            }
            25 -> {
                x7.a(arg1 as x7, arg2 as D7_2, arg3 as ViewGroup)
            }
            26 -> {
                ck.r(arg1 as ck, arg2 as LevelPlayAdError, arg3 as LevelPlayAdInfo)
            }
            27 -> {
                ck.b(arg1 as ck, arg2 as Activity, arg3 as String)
            }
            28 -> {
                j4_2.c.c(arg1 as j4_2, arg2 as String, arg3 as j4_2.d_2)
            }
            else -> {
                // Any type code outside 0 to 28 lands here, including negative ones.
                lk.q(arg1 as IronSourceError, arg2 as lk, arg3 as LevelPlayAdInfo)
            }
        }
    }
}

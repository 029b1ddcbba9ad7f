/*
 * Packs a call target and up to four arguments into one Runnable so the call can be posted to a
 * queue or executor and run later. The kind chosen at construction decides at run time which
 * target receives the stored values. Each branch casts the Any? fields to the types its target
 * expects, so a mismatch between kind and the stored values shows up only as an exception when run
 * executes, not when the object is built. Branches 11 and 12 carry their own expand logic instead
 * of delegating, and they log exceptions rather than letting them escape.
 */
package app.tasks

import actions.ActionHandler
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.z_2
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.c5
import com.applovin.impl.fc
import com.applovin.impl.ka_2
import com.applovin.impl.la
import com.applovin.impl.sb
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.v_2
import com.applovin.sdk.AppLovinAd
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.impl.c_2
import com.chartboost.sdk.impl.u2_2
import com.velvovik.adapters.exchange.rendering.views.webview.h_2
import com.google.firebase.firestore.FirebaseFirestore
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.A4_2
import com.inmobi.media.Q5_2
import com.inmobi.media.X5
import com.inmobi.media.gc
import com.inmobi.media.m7_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.hq
import com.ironsource.iq
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.oq
import com.kl.bestklguessing.activity.kerala.KeralaLottery
import com.vungle.ads.internal.downloader.i_2
import com.vungle.ads.internal.downloader.k_2
import com.vungle.ads.internal.l_2
import com.vungle.ads.internal.load.`c_2$c`
import com.vungle.ads.internal.util.m_2
import com.yandex.mobile.ads.impl.by0
import com.yandex.mobile.ads.impl.d01
import com.yandex.mobile.ads.impl.fq0
import com.yandex.mobile.ads.impl.hf0
import com.yandex.mobile.ads.impl.pz
import containers.ContainerState
import dialogs.DialogActionContent
import images.ImageCallback
import io.appmetrica.analytics.impl.B0_2
import io.appmetrica.analytics.plugins.PluginErrorDetails
import java.io.File
import kotlin.jvm.internal.x_2
import logging.Logger
import org.json.JSONObject
import sessions.StreamSession

// Runs one deferred call, chosen by kind, with the four stored values as its arguments.
class SwitchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Fields are read-only, so running the same instance twice repeats the same call with the same
     * arguments and casts.
     */
    override fun run() {
        // Kinds 0 to 25 have their own branches. Any other value, negatives included, falls to the
        // else branch, and its arguments are cast to that target's types.
        when (kind) {
            0 -> LevelPlayNativeAd.b(
                first as LevelPlayNativeAd,
                second as AdapterNativeAdData,
                third as AdapterNativeAdViewBinder,
                fourth as AdInfo
            )
            1 -> {
                val lottery = first as KeralaLottery
                // The literal "result" is a fixed argument, and the lottery is passed twice: once
                // as receiver and once as the last argument.
                lottery.setMachineNumberOrResult(second as FirebaseFirestore, third as String, fourth as TextView, "result", lottery)
            }
            2 -> c_2.a(first as Ad, second as c_2, third as String, fourth as String)
            3 -> u2_2.a(first as u2_2, second as String, third as String, fourth as StartCallback)
            4 -> c5.b(first as c5, second as com.applovin.impl.adview.a_2, third as Activity, fourth as String)
            5 -> fc.H(
                first as AppLovinAdViewEventListener,
                second as AppLovinAd,
                third as AppLovinAdView,
                fourth as AppLovinAdViewDisplayErrorCode
            )
            // Here third is passed without a cast, so any value, null included, reaches la.b
            // unchanged.
            6 -> la.b(first as la, second as ka_2, third, fourth as List<*>)
            // Argument order differs from storage order, so callers must store the ViewGroup in
            // second and the Context in third.
            7 -> sb.a(first as sb, third as Context, fourth as AppLovinFullscreenAdViewObserver, second as ViewGroup)
            8 -> com.applovin.impl.sdk.c_2.b(
                first as com.applovin.impl.sdk.c_2,
                second as File,
                third as com.applovin.impl.sdk.c_2.c_3,
                fourth as com.applovin.impl.sdk.c_2.a_2
            )
            9 -> ImageViewUtils.d(first as j_2, second as String, third as ImageView, fourth as Uri)
            10 -> v_2.a(first as v_2, second as v_2.b_2, third as String, fourth as String)
            11 -> {
                // These three casts are to nullable types, so null passes them. The cast of
                // content to a non-null type sits outside the try, so a wrong or null first
                // escapes run.
                val view = second as View?
                val model = third as com.velvovik.adapters.exchange.rendering.models.internal.b_2?
                val method = fourth as com.velvovik.adapters.exchange.rendering.mraid.methods.b_2?
                val content = first as DialogActionContent
                // Exceptions raised inside, including a null view failing its cast or a null model
                // failing on !!, are logged with the prefix and tag "e", and the branch then ends
                // normally.
                try {
                    Logger.log(3, "e", "mraidExpand")
                    val webView = view as h_2
                    val url = model!!.b
                    // The URL reaches the web view through post, so z_2 runs later on the view's
                    // message queue. The expand call below does not wait for it.
                    webView.post(z_2(webView, url))
                    val expandMethods =
                        content.mraidMethods as com.velvovik.adapters.exchange.rendering.mraid.methods.d_2
                    val expandUrl = model.b
                    // ActionHandler kind 9 wraps content and method. The c_2 callback built from
                    // them is handed, with the URL, to the a method of the web view held in
                    // expandMethods.d.
                    val handler = ActionHandler(9, content, method)
                    val callback = com.velvovik.adapters.exchange.rendering.mraid.methods.c_2(
                        expandMethods,
                        handler
                    )
                    (expandMethods.d as com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2)
                        .a(expandUrl, callback)
                } catch (e: Exception) {
                    com.velvovik.adapters.a_2.r(
                        e,
                        StringBuilder("mraidExpand failed at displayViewInInterstitial: "),
                        "e"
                    )
                }
            }
            // Expands only when the container state is not empty, loading, hidden or expanded. For
            // example, the state "default" goes on, while "expanded" logs and returns, so a second
            // expand on an already expanded container does nothing.
            12 -> {
                val context = third as Context?
                val handler = fourth as ActionHandler?
                val methods = first as com.velvovik.adapters.exchange.rendering.mraid.methods.d_2
                val webView = methods.d as com.velvovik.adapters.exchange.rendering.views.webview.mraid.c_2
                // Declared outside the first try so the second try can use it. The first try
                // either assigns it or returns, so it is always set by the time the URL is
                // applied.
                val containerState: ContainerState
                try {
                    containerState = webView.g
                    // TextUtils.isEmpty treats both null and "" as empty, so a missing state is
                    // skipped like the listed ones.
                    val state = containerState.state as String?
                    if (TextUtils.isEmpty(state) || state == "loading" || state == "hidden"
                        || state == "expanded"
                    ) {
                        Logger.log(3, "g", "handleExpand: Skipping. Wrong container state: $state")
                        return
                    }
                    // The cast of methods.c to h_2 also throws when it holds another type, and the
                    // catch below then ends the branch before any expand.
                    webView.l = (methods.c as h_2).layoutParams
                } catch (e: Exception) {
                    com.velvovik.adapters.a_2.r(e, StringBuilder("Expand failed: "), "g")
                    return
                }
                // second is optional. When it is null, the container's existing expandUrl is left
                // unchanged.
                val url = second as String?
                try {
                    if (url != null) {
                        containerState.expandUrl = url
                    }
                    // methods.a receives context and handler as stored, even when either is null.
                    methods.a(context, handler)
                } catch (e: Exception) {
                    com.velvovik.adapters.a_2.r(e, StringBuilder("Expand failed: "), "g")
                }
            }
            13 -> X5.a(first as X5, second as Context, third as String, fourth as Q5_2)
            14 -> com.inmobi.media.fc.b(first as com.inmobi.media.h_2, second as AdConfig, third as gc, fourth as A4_2)
            15 -> m7_2.a(first as String, second as m7_2, third as JSONObject, fourth as String)
            16 -> InMobiSdk.a(first as Context, second as SdkInitializationListener, third as String, fourth as JSONObject)
            17 -> oq.i(first as Context, second as hq, third as iq, fourth as Context)
            18 -> l_2.c(first as Context, second as String, third as l_2, fourth as StreamSession)
            19 -> `c_2$c`.a(
                first as File,
                second as `c_2$c`,
                third as i_2,
                fourth as com.vungle.ads.internal.load.c_2
            )
            20 -> com.vungle.ads.internal.load.f_2.a(
                first as com.vungle.ads.internal.load.e_2,
                second as m_2,
                third as k_2,
                fourth as com.vungle.ads.internal.executor.e_2
            )
            21 -> by0.b(first as Context, second as fq0, third as by0.a_2, fourth as by0)
            22 -> d01.a_2.a_3.b(first as d01, second as d01.a_2.a_3, third as hf0, fourth as d01.a_2)
            // Kinds 23 and 24 call different pz methods with the same first three arguments. The
            // fourth value is an ImageCallback for 23 and an ImageView for 24.
            23 -> pz.c(first as x_2, second as pz, third as String, fourth as ImageCallback)
            24 -> pz.b(first as x_2, second as pz, third as String, fourth as ImageView)
            25 -> B0_2.a(first as B0_2, second as String, third as String, fourth as PluginErrorDetails)
            else -> IronSourceNativeAdAdapter.a(
                first as IronSourceNativeAdAdapter,
                second as JSONObject,
                third as NativeAdSmashListener,
                fourth as String
            )
        }
    }
}

/*
 * Binds a loaded Yandex NativeAd to the mediation's NativeAdLayout. createMediaView and
 * createAdChoicesView supply the MediaView and ImageView that registerView later finds as the
 * first child of the media and ad choices slots. registerView wraps the layout in a NativeAdView,
 * maps each slot to the matching binder setter and binds the ad. nativeAd must be set before
 * registerView, and destroy clears it.
 */
package com.velvovik.adapters.yandex

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvovik.mediation.MediationNativeAd
import com.velvovik.sdk.nativead.NativeAdLayout
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import kotlin.math.roundToInt

class YandexNativeRenderer : MediationNativeAd() {

    var nativeAd: NativeAd? = null

    override fun destroy() {
        nativeAd?.setNativeAdEventListener(null)
        nativeAd = null
    }

    override fun createAdChoicesView(context: Context): View? {
        // Offers a feedback view only when the assets report feedback as available. A null ad or
        // null assets gives null.
        if (nativeAd?.adAssets?.isFeedbackAvailable != true) return null
        return ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            val density = context.resources.displayMetrics.density
            // Sized 15 by 20 dp converted to pixels, so at density 2.0 the view is 30 by 40.
            layoutParams = FrameLayout.LayoutParams(
                (15 * density).roundToInt(),
                (20 * density).roundToInt())
        }
    }

    override fun createMediaView(context: Context): View? {
        // A media view is offered only for open bidding or when media content exists.
        if (throughOpenBidding || mediaContent != null) {
            return MediaView(context)
        }
        return null
    }

    @Throws(NativeAdException::class)
    override fun registerView(view: NativeAdLayout) {
        // With no ad there is nothing to bind, so registration throws.
        val ad = nativeAd ?: throw UnsupportedOperationException()
        val adView = NativeAdView(view.context)
        view.attachAdView(adView)

        val builder = NativeAdViewBinder.Builder(adView)
            .setIconView(view.getIconView())
            .setTitleView(view.getHeadlineView())
            .setDomainView(view.getStoreView())
            .setCallToActionView(view.getCallToActionView())
            .setPriceView(view.getPriceView())
            .setSponsoredView(view.getAdvertiserView())
            .setAgeView(view.getAdLabelView())

        (view.getMediaView()?.getChildAt(0) as? MediaView)?.let {
            // Bound only when the slot's first child is a MediaView; otherwise the media slot
            // stays unbound.
            builder.setMediaView(it)
        }
        (view.getAdChoicesView()?.getChildAt(0) as? ImageView)?.let {
            // Bound only when the ad choices slot's first child is an ImageView, as created by
            // createAdChoicesView.
            builder.setFeedbackView(it)
        }

        view.getBodyView()?.let {
            // A body view whose text equals the ad's warning text is bound as the warning view
            // instead of the body.
            if (it.text == ad.adAssets.warning) {
                builder.setWarningView(it)
            } else {
                builder.setBodyView(it)
            }
        }

        builder.setReviewCountView(view.getReviewCountView())
        ad.bindNativeAd(builder.build())
        // Made visible only after bindNativeAd returns, so a NativeAdException skips this step.
        adView.visibility = View.VISIBLE
    }
}

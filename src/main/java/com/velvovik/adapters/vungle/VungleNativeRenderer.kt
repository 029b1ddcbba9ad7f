/*
 * Holds a loaded Vungle NativeAd and binds it to a NativeAdView. registerViews hands the SDK the
 * ad-choices container, media view, icon and clickable views. releaseAd unregisters the ad and
 * drops it, so a second call does nothing.
 */
package com.velvovik.adapters.vungle

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvovik.mediation.NativeRenderer
import com.velvovik.sdk.nativead.NativeAdView
import com.vungle.ads.NativeAd
import media.MediaView
import util.DensityUtils

internal class VungleNativeRenderer : NativeRenderer() {

    var nativeAd: NativeAd? = null
    override fun releaseAd() {
        nativeAd?.unregisterView()
        nativeAd = null
    }

    override fun createIconView(context: Context): View {
        return FrameLayout(context).apply {
            // 20 dp; dpToPx applies the density.
            val dimension = DensityUtils.dpToPx(20f)
            layoutParams = ViewGroup.LayoutParams(dimension, dimension)
        }
    }

    override fun createMediaView(context: Context) = MediaView(context)

    override fun registerViews(view: NativeAdView) {
        // Fails with UnsupportedOperationException when no ad is held and with
        // IllegalStateException when the ad reports it cannot play.
        val nativeAd = nativeAd ?: throw UnsupportedOperationException()
        if (!nativeAd.canPlayAd()) throw IllegalStateException()
        val clickables = view.clickableViews
        // Uses the media view's first child when it is a MediaView, otherwise a new MediaView not
        // attached to the layout; either way it becomes clickable.
        val media = view.mediaView?.getChildAt(0) as? MediaView ?: MediaView(view.context)
        clickables += media

        // Without a FrameLayout as first child of the ad-choices view, the whole ad view is passed
        // instead.
        val adChoices = view.adChoicesView?.getChildAt(0) as? FrameLayout
        nativeAd.registerViewForInteraction(
            adChoices ?: view,
            media,
            view.iconView,
            clickables
        )
    }
}

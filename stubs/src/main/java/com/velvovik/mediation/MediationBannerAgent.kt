// Stand-in for the CAS SDK's banner agent driven by the banner refresh loop.
package com.velvovik.mediation

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

abstract class MediationBannerAgent(placementId: String) : MediationAgent(placementId) {
    open val view: View? get() = null
    val refreshPaused = AtomicBoolean(false)
    var refreshable = true
    var refreshTimerPause: Boolean
        get() = refreshPaused.get()
        set(value) = refreshPaused.set(value)

    init {
        adType = ads.AdType.Banner
    }

    open fun impressionComplete() = onAdCompleted()

    open fun pause() {}
}

/*
 * Loads a Vungle rewarded ad for the base fullscreen agent and reports the reward callback as the
 * ad's completion.
 */
package com.velvovik.adapters.vungle

import com.velvovik.adapters.mintegral.BaseFullscreenAgent
import com.vungle.ads.BaseAd
import com.vungle.ads.RewardedAd
import com.vungle.ads.RewardedAdListener

class VungleRewardedAd(placementId: String, userID: String)
    : BaseFullscreenAgent(placementId, userID), RewardedAdListener {

    override fun requestAd() {
        val rewardedAd = RewardedAd(context.applicationContext,
            placementId)
        rewardedAd.adListener = this
        if (userID.isNotEmpty()) {
            rewardedAd.setUserId(userID)
        }
        // Loads with adMarkup as a nullable string, then stores the ad in loadedAd right after
        // load is called, before any listener callback arrives.
        rewardedAd.load(adMarkup as String?)
        loadedAd = rewardedAd
    }

    override fun onAdRewarded(baseAd: BaseAd) {
        onAdCompleted()
    }

}

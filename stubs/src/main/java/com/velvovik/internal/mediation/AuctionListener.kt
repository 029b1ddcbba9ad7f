// Stand-in for the CAS SDK's bidding auction contract.
package com.velvovik.internal.mediation

import ads.AdType
import ads.AdsSettings
import android.content.Context
import com.velvovik.mediation.NetworkInfo

interface AuctionListener {
    fun adType(): AdType
    fun name(): String
    val settings: AdsSettings
    val context: Context?
    fun onUnitUpdate(unit: NetworkInfo) {}
}

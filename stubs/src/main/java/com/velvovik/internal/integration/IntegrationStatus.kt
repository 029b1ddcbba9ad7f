// Stand-in for the CAS SDK's integration report model and the report "ad" shown in test mode.
package com.velvovik.internal.integration

import android.app.Activity
import android.app.AlertDialog
import androidx.appcompat.widget.IntegrationCollector
import ads.AdsSettings
import com.velvovik.internal.mediation.MediationUnitController
import com.velvovik.mediation.MediationAgent

class IntegrationResult(val name: String, val status: IntegrationStatus)

class IntegrationStatus(
    val version: String = "",
    val message: String = "",
    val level: Int = 0,
    val title: String = ""
) {
    var result: IntegrationResult? = null

    fun onResult(result: IntegrationResult) {
        this.result = result
    }

    override fun toString() = if (title.isEmpty()) "$version $message" else "$title$version"
}

class AdapterIntegration(val name: String, status: IntegrationStatus = IntegrationStatus()) {
    var adapterStatus = status
    var sdkStatus = status
    var details: String? = null
}

class IntegrationReport(
    private val collector: IntegrationCollector,
    private val config: MediationUnitController,
    private val settings: AdsSettings
) : MediationAgent("Integration") {
    init {
        onAdLoaded()
    }

    override fun requestAd() = onAdLoaded()

    override fun showAd(activity: Activity) {
        val text = StringBuilder("${collector.summary}\n${collector.country}\n")
        collector.adapters.forEach { text.append("${it.name}: ${it.sdkStatus} / ${it.adapterStatus}\n") }
        text.append("Waterfall networks: ${config.networks.size}, banner refresh ${settings.bannerRefreshInterval}s")
        AlertDialog.Builder(activity).setTitle("CAS integration (${collector.managerId})").setMessage(text)
            .setOnDismissListener { onAdClosed() }.show()
        onAdRevenuePaid()
    }
}

/*
 * Shared helpers that the Yandex adapters call from their listener callbacks. They build request
 * configurations tagged with adapterInfo, translate Yandex load errors into mediation failure
 * codes, and report impression revenue to a MediationAgent.
 */
package com.velvovik.adapters.yandex

import com.velvovik.mediation.MediationAgent
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import org.json.JSONObject

object YandexAdHelper {

    /**
     * Passed as request parameters by createAdRequest, by the banner's ad request and by the
     * bidder token request.
     */
    val adapterInfo = hashMapOf<String, String>(
        "adapter_network_name" to "cas",
        "adapter_version" to "27.6.0.1",
        "adapter_network_sdk_version" to "3.9.7"
    )

    fun createAdRequest(id: String, bidToken: String?): AdRequestConfiguration {
        // Bidding data is set only when a token is given, so a null token yields a plain request
        // for the id.
        return AdRequestConfiguration.Builder(id).let {
            if (bidToken != null) {
                it.setBiddingData(bidToken)
            }
            it.setParameters(adapterInfo)
            it.build()
        }
    }

    fun reportLoadError(agent: MediationAgent, error: AdRequestError) {
        // Yandex codes 2, 3 and NO_FILL map to mediation codes 6, 2 and 3. Any other code is
        // reported as 0 with its description.
        when (error.code) {
            2 -> {
                agent.onAdFailedToLoad(error.description, 6)
            }
            3 -> {
                agent.onAdFailedToLoad(2)
            }
            AdRequestError.NO_FILL -> {
                agent.onAdFailedToLoad(3)
            }
            else -> agent.onAdFailedToLoad(error.description, 0)
        }
    }

    fun reportAdRevenue(agent: MediationAgent, data: ImpressionData?) {
        try {
            // Revenue is read from the revenueUSD field of the raw JSON. optDouble gives NaN when
            // that field is missing or not numeric, and the parameterless onAdRevenuePaid() is
            // then used. The same happens for null or empty data and after a parse error, which is
            // logged as a warning.
            if (data != null && data.rawData.isNotEmpty()) {
                val cpm = JSONObject(data.rawData).optDouble("revenueUSD")
                if (!cpm.isNaN()) {
                    agent.onAdRevenuePaid(cpm, 0)
                    return
                }
            }
        } catch (e: Throwable) {
            agent.warning(e.toString())
        }
        agent.onAdRevenuePaid()
    }
}

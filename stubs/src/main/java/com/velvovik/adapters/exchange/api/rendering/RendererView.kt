// Stand-in for the exchange rendering SDK's renderer view (an empty view holding what it is given).
package com.velvovik.adapters.exchange.api.rendering

import android.content.Context
import android.widget.FrameLayout
import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration
import com.velvovik.adapters.exchange.rendering.bidding.data.bid.BidResponse

class RendererView(
    context: Context,
    val rendererListener: Any?,
    val config: AdUnitConfiguration?,
    val bidResponse: BidResponse,
) : FrameLayout(context)

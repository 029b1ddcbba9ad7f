// Stand-in for the exchange rendering SDK's ad unit configuration (holds what the bid adapter sets).
package com.velvovik.adapters.exchange.configuration;

import com.velvovik.adapters.exchange.api.data.AdUnitIdentifierType;
import java.io.Serializable;
import java.util.EnumSet;
import sizing.BannerSizeList;

public class AdUnitConfiguration implements Serializable {
    public String configId;
    public float timeout;
    public final EnumSet<AdUnitIdentifierType> adFormats = EnumSet.noneOf(AdUnitIdentifierType.class);
    public BannerSizeList bannerSizes;
    public int maxDuration, minDuration;
    public boolean closeButton, vast, skipEnabled;
    public String rendererUrl, winningBidId;

    public void addFormat(AdUnitIdentifierType type) { adFormats.add(type); }
}

// Stand-in for the OM SDK's InteractionType.
package com.iab.omid.library.prebidorg.adsession.media;

public enum InteractionType {
    CLICK;
}

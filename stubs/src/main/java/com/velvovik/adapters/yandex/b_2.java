// Stand-in for the CAS Yandex open-bidding unit under its obfuscated name (o: format, u: ssp id): no exchange is reached, so a request ends without a bid.
package com.velvovik.adapters.yandex;

public class b_2 {
    public final String placementId;
    public int o;
    public String u;
    public String error;

    public b_2(String placementId, int format, String sspId) { this.placementId = placementId; o = format; u = sspId; }

    public String getPlacementId() { return placementId; }

    public void o(String url, String body) { onRequestFailed("No bid: the Yandex exchange is not served in this build", 3, -1); }

    public void onRequestFailed(String message, int code, int delay) { error = message; }
}

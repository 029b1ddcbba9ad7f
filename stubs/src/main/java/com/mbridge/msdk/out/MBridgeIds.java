// Stand-in for Mintegral's MBridgeIds (holds the ids it is given).
package com.mbridge.msdk.out;

public class MBridgeIds {
    private final String placementId, unitId, bidToken;

    public MBridgeIds(String placementId, String unitId, String bidToken) {
        this.placementId = placementId; this.unitId = unitId; this.bidToken = bidToken;
    }

    public String getPlacementId() { return placementId; }

    public String getUnitId() { return unitId; }

    public String getBidToken() { return bidToken; }
}

// Stand-in for Unity Ads' UnityAdsShowOptions (holds the object id it is given).
package com.unity3d.ads;

public class UnityAdsShowOptions {
    private String objectId;

    public String getObjectId() { return objectId; }

    public void setObjectId(String id) { objectId = id; }
}

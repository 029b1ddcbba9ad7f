// Stand-in for IronSource's AdapterNativeAdData.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {}

// Stand-in for IronSource's AdapterNativeAdViewBinder.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {}

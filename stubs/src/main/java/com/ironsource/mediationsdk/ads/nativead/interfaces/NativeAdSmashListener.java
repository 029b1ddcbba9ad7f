// Stand-in for IronSource's NativeAdSmashListener.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdSmashListener {}

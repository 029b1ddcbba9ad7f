// Stand-in for IronSource's IronSourceBannerLayout.
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {}

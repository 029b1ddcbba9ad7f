// Stand-in for IronSource's ISBannerSize.
package com.ironsource.mediationsdk;

public class ISBannerSize {}

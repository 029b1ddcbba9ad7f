// Stand-in for Chartboost's Ad.
package com.chartboost.sdk.ads;

public interface Ad {}

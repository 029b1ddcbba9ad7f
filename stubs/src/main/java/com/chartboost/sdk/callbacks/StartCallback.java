// Stand-in for Chartboost's StartCallback.
package com.chartboost.sdk.callbacks;

public interface StartCallback {}

// Stand-in for Audience Network's AdViewParentApi.
package com.facebook.ads.internal.api;

public interface AdViewParentApi {}

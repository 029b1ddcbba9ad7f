// Stand-in for Vungle's NativeAdListener (obfuscated name O).
package com.vungle.ads;

public interface O_2 extends BaseAdListener {}

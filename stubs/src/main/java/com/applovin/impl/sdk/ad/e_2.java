// Stand-in for AppLovin SDK internals (obfuscated sdk.ad.e).
package com.applovin.impl.sdk.ad;

public class e_2 {}

// Stand-in for InMobi SDK internals (obfuscated h).
package com.inmobi.media;

public class h_2 {}

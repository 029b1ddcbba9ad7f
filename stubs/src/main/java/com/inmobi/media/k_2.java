// Stand-in for InMobi SDK internals (obfuscated k).
package com.inmobi.media;

public class k_2 {}

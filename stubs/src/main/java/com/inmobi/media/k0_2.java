// Stand-in for InMobi SDK internals (obfuscated k0).
package com.inmobi.media;

public class k0_2 {}

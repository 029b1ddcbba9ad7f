// Stand-in for InMobi SDK internals (obfuscated y6).
package com.inmobi.media;

public class y6 {}

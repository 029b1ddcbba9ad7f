// Stand-in for InMobi SDK internals (obfuscated W6).
package com.inmobi.media;

public class W6_2 {}

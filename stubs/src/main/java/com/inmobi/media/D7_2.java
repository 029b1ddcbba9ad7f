// Stand-in for InMobi SDK internals (obfuscated D7).
package com.inmobi.media;

public class D7_2 {}

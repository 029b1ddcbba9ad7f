// Stand-in for InMobi SDK internals (obfuscated A4).
package com.inmobi.media;

public class A4_2 {}

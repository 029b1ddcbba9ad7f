// Stand-in for InMobi SDK internals (obfuscated h1).
package com.inmobi.media;

public class h1_2 {}

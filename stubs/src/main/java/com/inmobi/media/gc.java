// Stand-in for InMobi SDK internals (obfuscated gc).
package com.inmobi.media;

public class gc {}

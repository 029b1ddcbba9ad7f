// Stand-in for InMobi SDK internals (obfuscated S5).
package com.inmobi.media;

public class S5_2 {}

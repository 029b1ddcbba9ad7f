// Stand-in for InMobi SDK internals (obfuscated N1).
package com.inmobi.media;

public class N1_2 {}

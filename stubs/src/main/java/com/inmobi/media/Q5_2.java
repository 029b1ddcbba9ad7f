// Stand-in for InMobi SDK internals (obfuscated Q5).
package com.inmobi.media;

public class Q5_2 {}

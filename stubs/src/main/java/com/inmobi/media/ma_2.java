// Stand-in for InMobi SDK internals (obfuscated ma).
package com.inmobi.media;

public class ma_2 {}

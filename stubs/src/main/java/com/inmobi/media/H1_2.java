// Stand-in for InMobi SDK internals (obfuscated H1).
package com.inmobi.media;

public class H1_2 {}

// Stand-in for InMobi SDK internals (obfuscated j7).
package com.inmobi.media;

public class j7 {}

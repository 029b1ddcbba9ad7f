// Stand-in for InMobi SDK internals (obfuscated jb).
package com.inmobi.media;

public class jb {}

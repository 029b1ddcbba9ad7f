// Stand-in for InMobi SDK internals (obfuscated qb).
package com.inmobi.media;

public class qb {}

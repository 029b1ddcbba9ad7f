// Stand-in for InMobi SDK internals (obfuscated kc).
package com.inmobi.media;

public class kc {}

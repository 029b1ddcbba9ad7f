// Stand-in for Vungle SDK internals (obfuscated load.c).
package com.vungle.ads.internal.load;

public class c_2 {}

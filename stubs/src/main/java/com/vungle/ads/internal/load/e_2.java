// Stand-in for Vungle SDK internals (obfuscated load.e).
package com.vungle.ads.internal.load;

public class e_2 {}

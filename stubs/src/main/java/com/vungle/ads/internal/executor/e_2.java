// Stand-in for Vungle SDK internals (obfuscated executor.e).
package com.vungle.ads.internal.executor;

public class e_2 {}

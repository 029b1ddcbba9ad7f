// Stand-in for Vungle SDK internals (obfuscated downloader.i).
package com.vungle.ads.internal.downloader;

public class i_2 {}

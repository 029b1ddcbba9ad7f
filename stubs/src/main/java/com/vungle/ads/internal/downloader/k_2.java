// Stand-in for Vungle SDK internals (obfuscated downloader.k).
package com.vungle.ads.internal.downloader;

public class k_2 {}

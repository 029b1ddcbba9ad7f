// Stand-in for Chartboost's cache file comparator (obfuscated g4): older files first.
package com.chartboost.sdk.impl;

import java.io.File;

public final class g4_2 {
    public static int a(File a, File b) { return Long.compare(a.lastModified(), b.lastModified()); }
}

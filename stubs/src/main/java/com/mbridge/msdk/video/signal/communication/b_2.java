// Stand-in for an R8-outlined string helper that the decompiled code parks under this name (frame direction names, message concatenation).
package com.mbridge.msdk.video.signal.communication;

public final class b_2 {
    public static String w(int direction) { return direction == 1 ? "INBOUND" : "OUTBOUND"; }

    public static String h(int value, String prefix) { return prefix + value; }
}

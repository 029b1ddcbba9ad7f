// Stand-in for Material's BottomSheetBehavior as the decompiled code names it (obfuscated zv), with the hidden state fields callers touch.
package com.velvovik.internal.consent;

import java.lang.ref.WeakReference;

public class zv {
    public int k;                 // top inset
    public int i;                 // bottom gesture inset
    public WeakReference<Object> C; // sheet view
    public boolean b;             // fit to contents
    public int B;                 // parent height
    public int n;                 // fit-to-contents offset
    public int q;                 // collapsed offset
    public int u;                 // state (4 = collapsed)
    public int peekHeight;

    // Peek height, kept above the bottom gesture area.
    public int a() { return Math.max(peekHeight, i); }
}

// Stand-in for the exchange rendering SDK's script load task (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.mraid.methods;

public class h_2 implements Runnable {
    public final Object target;
    public final int kind;
    public h_2(Object target, int kind) { this.target = target; this.kind = kind; }
    public void run() {}
}

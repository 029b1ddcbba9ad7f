// Stand-in for the CAS InMobi bidding unit under its obfuscated name (s: ad source, q: bid, r: initializer).
package com.velvovik.adapters.inmobi;

public class f_2 {
    public String s, error;
    public Object q, r;
    public boolean success;

    public void onRequestSuccess() { success = true; }

    public void onRequestFailed(String message, int code, int delay) { success = false; error = message; }

    public void n(String message) { onRequestFailed(message, 0, -1); }
}

// Stand-in for the CAS Mintegral bidding unit under its obfuscated name (x: context, u: bid token holder, q: bid, w: response).
package com.velvovik.adapters.mintegral;

import android.content.Context;

public class d_2 {
    public Context x;
    public TokenHolder u = new TokenHolder();
    public Object q, w;
    public String error;
    public boolean success;

    public void onRequestSuccess() { success = true; }

    public void onRequestFailed(String message, int code, int delay) { success = false; error = message; }

    public void n(String message) { onRequestFailed(message, 0, -1); }

    public static class TokenHolder {
        public String bidToken;

        public void setBidToken(String token) { bidToken = token; }
    }
}

// Stand-in for Vungle's VungleError.
package com.vungle.ads;

public class VungleError extends Exception {
    public static final int NO_SERVE = 10001;
    private final int code;

    public VungleError(int code, String message) { super(message); this.code = code; }

    public int getCode() { return code; }
}

// Stand-in for Vungle's banner ad error (obfuscated name k0).
package com.vungle.ads;

public class k0_2 extends Exception {
    public k0_2(String message) { super(message); }
}

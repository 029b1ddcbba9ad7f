// Stand-in for Vungle's banner ad (obfuscated name q).
package com.vungle.ads;

public interface q_2 {
    String getCreativeId();
}

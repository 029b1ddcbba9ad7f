// Stand-in for a Material internal (obfuscated) listener interface; only implemented.
package com.google.android.material.button;

public interface a_2 {
}

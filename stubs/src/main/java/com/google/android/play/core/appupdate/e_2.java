// Stand-in for a Play Core internal (obfuscated) provided instance.
package com.google.android.play.core.appupdate;

public class e_2 {
}

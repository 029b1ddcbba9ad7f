// Stand-in for the fragment transition implementation holder (obfuscated): the platform implementation, when present.
package androidx.fragment.app;

public final class h0_2 {
    public static Object a;
}

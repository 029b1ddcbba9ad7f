// Stand-in for appcompat's ViewUtils reflection cache (obfuscated): looked-up flag (a) and method (b).
package androidx.appcompat.widget;

import java.lang.reflect.Method;

public final class n1_2 {
    public static boolean a;
    public static Method b;
}

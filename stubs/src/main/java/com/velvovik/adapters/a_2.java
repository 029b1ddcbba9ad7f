// Stand-in for an R8-outlined error logger of the CAS adapters under its obfuscated name.
package com.velvovik.adapters;

import android.util.Log;

public final class a_2 {
    public static void r(Throwable e, StringBuilder message, String tag) { Log.e(tag, message.append(e).toString()); }
}

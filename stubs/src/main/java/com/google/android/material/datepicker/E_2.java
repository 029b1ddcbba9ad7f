// Stand-in for Material's UTC date helper as the decompiled code names it (obfuscated E_2).
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class E_2 {
    /** Today at 00:00 UTC. */
    public static Calendar f() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}

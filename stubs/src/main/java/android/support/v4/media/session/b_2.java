// Stand-in for an R8-merged static helper class parked under this foreign name (members from several libraries).
package android.support.v4.media.session;

import android.util.Log;
import java.util.Collections;
import java.util.List;

public final class b_2 {
    // Exchange targeting state: last known location and the child-directed flag.
    public static Object a;
    public static boolean b;

    private b_2() {}

    // Store logger: level 1 = debug, 2 = warning.
    public static void w(String tag, String format, int level, Object... args) {
        String msg = args.length == 0 ? format : String.format(format, args);
        if (level >= 2) Log.w(tag, msg); else if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, msg);
    }

    // Stored-value id lookup: the ids a key is stored under (the key itself).
    public static List<String> D(String key) {
        return Collections.singletonList(key);
    }

    // CAS SDK: app tag of an app-info string.
    public static String n0(String appInfo) { return "CAS.AI:" + appInfo; }

    // CAS SDK: reports the ad types of the resolved placements.
    public static void p0(String tag, int adTypes) { Log.println(Log.DEBUG, "CAS.AI", tag + " placements for ad types " + Integer.toBinaryString(adTypes)); }
}

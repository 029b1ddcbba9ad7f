// Stand-in for ExoPlayer 2 internals shaded into an ad SDK: the obfuscated DRM session (f_2) and its event dispatcher (a_2).
package com.monetization.ads.exo.drm;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public static class a_2 {
        public final List<Object[]> events = new ArrayList<>();

        public static void b(a_2 dispatcher, f_2 session, int eventCode) {
            dispatcher.events.add(new Object[] {session, eventCode});
        }
    }
}

// Stand-in for the CAS InMobi adapter's error mapping under its obfuscated name (mediation error code of a request status).
package com.velvovik.adapters.inmobi;

import com.inmobi.ads.InMobiAdRequestStatus;

public final class h_2 {
    public static int a(InMobiAdRequestStatus status) {
        String m = status.getMessage() == null ? "" : status.getMessage().toLowerCase();
        return m.contains("no fill") ? 3 : m.contains("network") ? 2 : m.contains("timeout") ? 4 : 0;
    }
}

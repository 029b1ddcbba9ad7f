// Stand-in for the CAS SDK's integration report collector (the decompiled code parks it in this package).
package androidx.appcompat.widget;

import android.content.Context;
import com.velvovik.internal.AdapterSession;
import com.velvovik.internal.integration.AdapterIntegration;
import com.velvovik.internal.integration.IntegrationStatus;
import com.velvovik.mediation.NetworkAdapter;
import java.util.ArrayList;

public class IntegrationCollector {
    public final int mode;
    public Context context;
    public String managerId;
    public AdapterSession session;
    public int enabledFlags;
    public ArrayList<AdapterIntegration> adapters;
    public IntegrationStatus summary, country;

    public IntegrationCollector(int mode) { this.mode = mode; }

    public String collectDetails(NetworkAdapter adapter, String network) {
        return network + " " + adapter.getAdapterVersion() + (adapter.isInitialized() ? " initialized" : "");
    }

    /** True when version is at least required, compared part by part. */
    public static boolean isVersionSupported(String version, String required) {
        if (required == null || required.isEmpty()) return true;
        if (version == null || version.isEmpty()) return false;
        String[] a = version.split("\\."), b = required.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0, y = i < b.length ? parse(b[i]) : 0;
            if (x != y) return x > y;
        }
        return true;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

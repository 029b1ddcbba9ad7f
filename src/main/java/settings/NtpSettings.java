/*
 * Each call re-reads the remote list and returns one of its hosts, picked uniformly at random, so
 * repeated time checks spread over the listed hosts.
 */
package settings;

import android.text.TextUtils;

import app.remoteconfig.PendingQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/** Picks the NTP host for the time check from the remote "ntp_hosts" list (comma separated). */
public final class NtpSettings {
    static final String DEFAULT_HOSTS = "time.google.com, pool.ntp.org, time.facebook.com, time.cloudflare.com, time.windows.com";

    private NtpSettings() {}

    public static String getNtpHost() {
        String hosts = null;
        try {
            // Any exception from the config lookup is swallowed and treated like an absent value,
            // which selects the built-in list.
            hosts = PendingQueue.getInstance().getString("ntp_hosts");
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(hosts)) hosts = DEFAULT_HOSTS;
        List<String> list = new ArrayList<>();
        // Entries are trimmed and blanks dropped. For example, " a, ,b:123" gives [a, b:123], and
        // a port suffix is kept as written.
        for (String h : hosts.split(",")) if (!h.trim().isEmpty()) list.add(h.trim());
        // A list with only commas or spaces falls back to one fixed host.
        return list.isEmpty() ? "time.google.com" : list.get(ThreadLocalRandom.current().nextInt(list.size()));
    }
}

// Stand-in for Cloud Firestore's list of headers it logs, as the renamed build names it (not served here).
package app.stream;

import java.util.Set;

public final class HeaderAllowList {
    public static final Set<String> allowed = Set.of("date", "x-google-backends", "x-google-netmon-label", "x-google-service", "x-google-gfe-request-trace");
}

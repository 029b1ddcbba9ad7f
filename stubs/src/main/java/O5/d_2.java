// Stand-in for In-App Messaging's installation id result (not served here).
package O5;

import com.google.firebase.installations.InstallationTokenResult;

public final class d_2 {
    public final String a;
    public final InstallationTokenResult b;

    public d_2(String installationId, InstallationTokenResult token) {
        a = installationId;
        b = token;
    }
}

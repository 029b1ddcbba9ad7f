// Stand-in for In-App Messaging's rate-limiter client (cached limits) (not served here).
package O5;

public final class T_2 {
    public volatile y9.g c;
}

// Stand-in for In-App Messaging's campaign impression proto (not served here).
package t6;

public final class c_2 {
    private final String a;

    public c_2(String campaignId) {
        a = campaignId;
    }

    public String d() {
        return a;
    }

    @Override
    public String toString() {
        return a;
    }
}

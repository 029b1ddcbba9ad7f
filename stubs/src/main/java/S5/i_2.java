// Stand-in for In-App Messaging's InAppMessage (not served here).
package S5;

public class i_2 {
    public final Meta b;

    public i_2(Meta b) {
        this.b = b;
    }

    public static final class Meta {
        public final String a;
        public final boolean d;

        public Meta(String campaignId, boolean isTestMessage) {
            a = campaignId;
            d = isTestMessage;
        }
    }
}

// Stand-in for In-App Messaging's fetch-eligible-campaigns request proto (not served here).
package t6;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    /**
     * Unset fields stay null in this default, while a protobuf default instance gives empty
     * strings for string fields and default messages for message fields.
     */
    private static final l_2 DEFAULT = new Builder().build();
    public final String projectNumber;
    public final List<c_2> impressions;
    public final G4.c_2 clientSignals;
    public final i_2 clientApp;

    private l_2(Builder b) {
        projectNumber = b.projectNumber;
        impressions = b.impressions;
        clientSignals = b.clientSignals;
        clientApp = b.clientApp;
    }

    public static l_2 f() {
        return DEFAULT;
    }

    public static Builder g() {
        return new Builder();
    }

    public static final class Builder {
        String projectNumber;
        List<c_2> impressions = new ArrayList<>();
        G4.c_2 clientSignals;
        i_2 clientApp;

        public Builder c(String value) {
            projectNumber = value;
            return this;
        }

        public Builder a(List<c_2> value) {
            impressions = new ArrayList<>(value);
            return this;
        }

        public Builder b(G4.c_2 value) {
            clientSignals = value;
            return this;
        }

        public Builder d(i_2 value) {
            clientApp = value;
            return this;
        }

        public l_2 build() {
            return new l_2(this);
        }
    }
}

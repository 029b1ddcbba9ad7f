// Stand-in for In-App Messaging's client app info proto (not served here).
package t6;

public final class i_2 {
    public final String appId, installationId, authToken;

    private i_2(Builder b) {
        appId = b.appId;
        installationId = b.installationId;
        authToken = b.authToken;
    }

    public static Builder e() {
        return new Builder();
    }

    public static final class Builder {
        String appId, installationId, authToken;

        /**
         * These setters store null as given, while protobuf's generated string setters reject null
         * with a NullPointerException.
         */
        public Builder c(String value) {
            appId = value;
            return this;
        }

        public Builder a(String value) {
            installationId = value;
            return this;
        }

        public Builder b(String value) {
            authToken = value;
            return this;
        }

        public i_2 build() {
            return new i_2(this);
        }
    }
}

// Stand-in for In-App Messaging's client signals proto (not served here).
package G4;

public final class c_2 {
    public final String appVersion, languageCode, platformVersion, timeZone;

    private c_2(Builder b) {
        appVersion = b.appVersion;
        languageCode = b.languageCode;
        platformVersion = b.platformVersion;
        timeZone = b.timeZone;
    }

    public static Builder f() {
        return new Builder();
    }

    public static final class Builder {
        String appVersion, languageCode, platformVersion, timeZone;

        /**
         * Fields never set stay null here, while a protobuf message gives its default for an unset
         * string.
         */
        public Builder a(String value) {
            appVersion = value;
            return this;
        }

        public Builder b(String value) {
            languageCode = value;
            return this;
        }

        public Builder c(String value) {
            platformVersion = value;
            return this;
        }

        public Builder d(String value) {
            timeZone = value;
            return this;
        }

        public c_2 build() {
            return new c_2(this);
        }
    }
}

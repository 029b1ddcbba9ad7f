// Stand-in for Google UMP's ConsentRequestParameters.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private final boolean underAge;
    private final ConsentDebugSettings debug;

    private ConsentRequestParameters(Builder b) {
        underAge = b.underAge;
        debug = b.debug;
    }

    boolean isUnderAge() { return underAge; }

    public ConsentDebugSettings getConsentDebugSettings() { return debug; }

    public static final class Builder {
        boolean underAge;
        ConsentDebugSettings debug;

        public Builder setTagForUnderAgeOfConsent(boolean v) { underAge = v; return this; }

        public Builder setConsentDebugSettings(ConsentDebugSettings v) { debug = v; return this; }

        public ConsentRequestParameters build() { return new ConsentRequestParameters(this); }
    }
}

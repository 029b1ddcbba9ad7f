// Stand-in for Google UMP's ConsentDebugSettings.
package com.google.android.ump;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class ConsentDebugSettings {
    private final int geography;
    private final boolean forceTesting;
    private final List<String> testDeviceIds;

    private ConsentDebugSettings(Builder b) {
        geography = b.geography;
        forceTesting = b.forceTesting;
        // The test device IDs are kept but never read, so nothing here reports whether this device
        // is one.
        testDeviceIds = b.ids;
    }

    public int getDebugGeography() { return geography; }

    public boolean isForceTesting() { return forceTesting; }

    public static final class Builder {
        int geography;
        boolean forceTesting;
        final List<String> ids = new ArrayList<>();

        public Builder(Context context) {}

        public Builder setDebugGeography(int v) { geography = v; return this; }

        public Builder setForceTesting(boolean v) { forceTesting = v; return this; }

        public Builder addTestDeviceHashedId(String id) { ids.add(id); return this; }

        public ConsentDebugSettings build() { return new ConsentDebugSettings(this); }
    }
}

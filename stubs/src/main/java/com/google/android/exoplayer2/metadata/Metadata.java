// Stand-in for ExoPlayer 2 internals (not served here) (Metadata: a list of entries).
package com.google.android.exoplayer2.metadata;

import java.util.List;

public class Metadata {
    public final List<Object> entries;

    public Metadata(List<Object> entries) { this.entries = entries; }
}

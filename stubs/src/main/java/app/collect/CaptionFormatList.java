// Stand-in for ExoPlayer 2 internals (not served here) (shaded Guava ImmutableList as a caption-format list).
package app.collect;

import java.util.List;

public interface CaptionFormatList extends List<Object> {
}

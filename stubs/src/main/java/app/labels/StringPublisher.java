// Stand-in for ExoPlayer 2 internals (not served here) (a publisher of string values to its listeners).
package app.labels;

import java.util.ArrayList;
import java.util.List;

public class StringPublisher {
    public final List<String> published = new ArrayList<>();

    public static void publish(StringPublisher publisher, String value) { publisher.published.add(value); }
}

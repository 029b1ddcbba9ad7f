// Stand-in for ExoPlayer 2 internals (not served here) (SectionReader wrapping a section consumer).
package transport;

public class SectionReader {
    public final Object consumer;

    public SectionReader(Object consumer) { this.consumer = consumer; }
}

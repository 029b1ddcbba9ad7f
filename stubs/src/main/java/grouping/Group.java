// Stand-in for ExoPlayer 2 internals (not served here): a track group entry.
package grouping;

public class Group {
    public final Entry entry;

    public Group(Entry entry) { this.entry = entry; }

    public static class Entry {
        public int index;
    }
}

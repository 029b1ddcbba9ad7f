// Stand-in for a renamed tag: its key.
package tags;

public class Tag {
    public final String key;

    public Tag(String key) { this.key = key; }
}

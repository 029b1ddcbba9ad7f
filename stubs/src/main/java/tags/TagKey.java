// Stand-in for DivKit's data tag (renamed): its id; ROOT is the root card tag.
package tags;

public final class TagKey {
    public static final TagKey ROOT = new TagKey("");
    public final String id;

    public TagKey(String id) { this.id = id; }

    @Override
    public boolean equals(Object o) { return o instanceof TagKey && ((TagKey) o).id.equals(id); }

    @Override
    public int hashCode() { return id.hashCode(); }
}

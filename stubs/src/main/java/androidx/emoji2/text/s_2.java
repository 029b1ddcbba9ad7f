// Stand-in for emoji2's EmojiMetadata (obfuscated): item index into its repository's metadata list.
package androidx.emoji2.text;

import metadata.MetadataList;

public class s_2 {
    public final Object repo;
    public final int index;

    public s_2(Object repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    // The metadata item; the repository keeps its list in its public "primary" slot.
    public MetadataList c() {
        try {
            MetadataList list = (MetadataList) repo.getClass().getField("primary").get(repo);
            return list.item(index);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Number of codepoints of this emoji (field 16).
    public int b() { return c().vectorLength(16); }

    public int codepointAt(int i) {
        MetadataList item = c();
        return item.buffer.getInt(item.vectorStart(16) + i * 4);
    }
}

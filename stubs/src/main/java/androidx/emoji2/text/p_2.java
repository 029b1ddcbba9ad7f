// Stand-in for emoji2's MetadataRepo.Node (obfuscated): a codepoint trie of emoji metadata.
package androidx.emoji2.text;

import android.util.SparseArray;

public class p_2 {
    public final SparseArray<p_2> children;
    public s_2 data;

    public p_2(int capacity) { children = new SparseArray<>(capacity); }

    public void a(s_2 metadata, int start, int end) {
        int cp = metadata.codepointAt(start);
        p_2 node = children.get(cp);
        if (node == null) {
            node = new p_2(1);
            children.put(cp, node);
        }
        if (end > start) node.a(metadata, start + 1, end);
        else node.data = metadata;
    }
}

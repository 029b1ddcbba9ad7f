// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (GroupedLinkedMap.LinkedEntry).
package bitmappool;

import java.util.List;

public class LinkedEntry {
    public final PoolKey key;
    public List<Object> values;
    public LinkedEntry next = this;
    public LinkedEntry prev = this;

    public LinkedEntry(PoolKey key) { this.key = key; }
}

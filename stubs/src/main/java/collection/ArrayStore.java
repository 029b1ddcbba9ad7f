// Stand-in for WorkManager/Room internals: an array-backed store with an initial capacity.
package collection;

import java.util.ArrayList;

public class ArrayStore extends ArrayList<Object> {
    public ArrayStore(int capacity) { super(capacity); }
}

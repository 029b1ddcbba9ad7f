// Stand-in for DivKit's insertion-ordered map type (renamed).
package app.collection;

import java.util.LinkedHashMap;

public class IndexedMap<K, V> extends LinkedHashMap<K, V> {
}

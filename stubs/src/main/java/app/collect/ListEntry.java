// Stand-in for Kotlin's indexed-value holder (IndexedValue) read by value.
package app.collect;

public final class ListEntry {
    public final int index;
    public final Object value;

    public ListEntry(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}

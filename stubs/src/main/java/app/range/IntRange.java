// Stand-in for Kotlin's IntRange (closed int progression).
package app.range;

public final class IntRange {
    public final int first, last, step;

    public IntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean contains(int value) { return first <= value && value <= last; }

    @Override
    public String toString() { return first + ".." + last; }
}

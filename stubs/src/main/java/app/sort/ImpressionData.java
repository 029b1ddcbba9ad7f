// Stand-in for a same-package value MultiComparator orders by its sequence number.
package app.sort;

public class ImpressionData {
    public long sequence;
}

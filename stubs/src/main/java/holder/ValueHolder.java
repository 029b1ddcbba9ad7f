// Stand-in for a renamed single-value holder.
package holder;

public class ValueHolder {
    public Object value;
}

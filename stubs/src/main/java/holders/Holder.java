// Stand-in for a renamed value holder (one mutable slot).
package holders;

public class Holder {
    public Object value;
}

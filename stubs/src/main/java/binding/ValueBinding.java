// Stand-in for DivKit's two-way string binding callbacks (renamed).
package binding;

public interface ValueBinding {
    void selectOptionByValue(Object value);

    void setUpdater(ValueUpdater updater);
}

// Stand-in for Material bottom-sheet edge-to-edge state (renamed): the behavior and whether insets apply.
package sheet;

public class BottomSheetHolder {
    public Object behavior;
    public boolean applyInsets;
}

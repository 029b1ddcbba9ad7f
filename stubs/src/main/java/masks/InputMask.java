// Stand-in for DivKit's input mask state (renamed): current text and cursor.
package masks;

public class InputMask {
    public String text = "";
    public int cursorPosition;

    public String currentText() { return text; }
}

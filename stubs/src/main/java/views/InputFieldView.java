// Stand-in for DivKit's input view (renamed).
package views;

import android.content.Context;
import android.widget.EditText;

public class InputFieldView extends EditText {
    public InputFieldView(Context context) { super(context); }
}

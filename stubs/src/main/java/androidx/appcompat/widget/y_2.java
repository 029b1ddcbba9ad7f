// Stand-in for appcompat's edit text (obfuscated) that receives content.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.EditText;

public class y_2 extends EditText {
    public y_2(Context context) { super(context); }
}

// Stand-in for appcompat's hidden drop-down list view (obfuscated v0_2).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class v0_2 extends ListView {
    public boolean listSelectionHidden;

    public v0_2(Context context) { super(context); }

    public void setListSelectionHidden(boolean hidden) { listSelectionHidden = hidden; }
}

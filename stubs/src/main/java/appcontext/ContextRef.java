// Stand-in for Play Core's internal context reference (renamed).
package appcontext;

import android.content.Context;

public class ContextRef {
    public final Context context;

    public ContextRef(Context context) { this.context = context; }
}

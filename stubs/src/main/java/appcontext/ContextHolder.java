// Stand-in for Play Core's internal application-context holder (renamed).
package appcontext;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) { this.context = context; }
}

// Stand-in for an internal context-carrying config (renamed).
package appcontext;

import android.content.Context;

public class ContextConfig {
    public final Context context;

    public ContextConfig(Context context) { this.context = context; }
}

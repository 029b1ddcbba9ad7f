// Stand-in for an OM SDK friendly-obstruction record (view, purpose, reason) of the exchange rendering SDK.
package overlay;

import android.view.View;

public class FriendlyObstruction {
    public final View view;
    public final int purpose;
    public final String reason;

    public FriendlyObstruction(View view, int purpose, String reason) { this.view = view; this.purpose = purpose; this.reason = reason; }
}

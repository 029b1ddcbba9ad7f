// Stand-in for the SDK's broadcast receiver of device property changes.
package ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PropertyChangeReceiver extends BroadcastReceiver {
    public boolean registered;
    public Intent lastIntent;

    @Override
    public void onReceive(Context context, Intent intent) { lastIntent = intent; }
}

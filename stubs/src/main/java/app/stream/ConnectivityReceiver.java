// Stand-in for the connectivity broadcast receiver of Cloud Firestore's AndroidConnectivityMonitor, as the renamed
// build names it (not served here): passes the new connected state to the owner's notifyConnectivity(boolean).
package app.stream;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityReceiver extends BroadcastReceiver {
    private final Object owner;

    public ConnectivityReceiver(Object owner, int kind) { this.owner = owner; }

    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        try {
            owner.getClass().getMethod("notifyConnectivity", boolean.class).invoke(owner, info != null && info.isConnected());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

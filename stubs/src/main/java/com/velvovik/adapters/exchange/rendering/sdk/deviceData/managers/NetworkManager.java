// Stand-in for the exchange rendering SDK's network manager (0 unknown, 1 offline, 2 wifi, 3 cellular).
package com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkManager {
    private final Context context;

    public NetworkManager(Context context) { this.context = context; }

    @SuppressWarnings("deprecation")
    public int getConnectionType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return 0;
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return 1;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 3;
    }
}

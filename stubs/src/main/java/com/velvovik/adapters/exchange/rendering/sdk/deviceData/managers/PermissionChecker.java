// Stand-in for the exchange rendering SDK's device manager permission check.
package com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionChecker {
    private final Context context;

    public PermissionChecker(Context context) { this.context = context; }

    public boolean hasPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}

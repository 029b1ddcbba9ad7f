// Stand-in for the CAS SDK's cancelable scheduled task contract.
package com.velvovik.sdk.base;

import android.os.Handler;

public interface BaseAdListener extends Runnable {
    void cancel();

    boolean isActive();

    default void setHandler(Handler handler) {}

    default void setRefreshHandler(Handler handler) { setHandler(handler); }
}

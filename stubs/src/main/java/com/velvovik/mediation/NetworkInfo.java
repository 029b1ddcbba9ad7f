// Stand-in for the CAS SDK's common base of mediation agents and bid units.
package com.velvovik.mediation;

import android.util.Log;
import com.velvovik.internal.mediation.MediationSettings;

public abstract class NetworkInfo {
    protected final String placementId;
    protected MediationSettings networkInfo;
    protected int statusCode;
    protected String error;
    protected long requestTime;

    protected NetworkInfo(String placementId) { this.placementId = placementId; }

    public MediationSettings getNetworkInfo() { return networkInfo; }

    public void setNetworkInfo(MediationSettings info) { networkInfo = info; }

    public String getNetwork() { return networkInfo == null ? "" : networkInfo.network; }

    public int getStatusCode() { return statusCode; }

    public void setStatusCode(int code) { statusCode = code; }

    public String getError() { return error; }

    public void beginRequest() {
        requestTime = System.currentTimeMillis();
        statusCode = 2;
    }

    public void onRequestTimeout() {
        statusCode = 40;
        error = "Timeout";
        log("Request timeout");
    }

    public void log(String message) { log(message, false); }

    public void log(String message, boolean verbose) {
        Log.println(verbose ? Log.VERBOSE : Log.DEBUG, "CAS.AI", "[" + getNetwork() + "] " + message);
    }

    public void logMessage(String message) { log(message); }

    public void warning(String message) { Log.w("CAS.AI", "[" + getNetwork() + "] " + message); }
}

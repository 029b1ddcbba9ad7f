// Stand-in for the CAS SDK's network adapter base class.
package com.velvovik.mediation;

import android.content.Context;
import com.velvovik.internal.services.AdServices;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class NetworkAdapter {
    public final String networkName;
    public final float[] adTypeECPM = new float[3];
    public int initErrorCode = -1;
    public String initErrorMessage;
    public Context initContext;
    public final List<Runnable> initListeners = new ArrayList<>();

    protected NetworkAdapter(String networkName) { this.networkName = networkName; }

    public boolean isInitialized() { return initErrorCode == 0; }

    public boolean isEarlyInit() { return false; }

    public void initialize() {
        initContext = AdServices.contextService.getContext();
        initErrorCode = 0;
        dispatchInitResult();
    }

    public void dispatchInitResult() {
        for (Runnable r : new ArrayList<>(initListeners)) r.run();
        initListeners.clear();
    }

    public String getAdapterVersion() { return ""; }

    public KClass<?> getNetworkClass() { return JvmClassMappingKt.getKotlinClass(getClass()); }

    public String getVersionAndVerify() { return ""; }

    public String getRequiredVersion() { return ""; }

    public String getIntegrationError(Context context) { return null; }
}

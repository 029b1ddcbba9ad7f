// Stand-in for the CAS SDK's ad agent base class of network adapters.
package com.velvovik.mediation;

import ads.AdSize;
import ads.AdType;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.velvovik.internal.mediation.MediationController;
import com.velvovik.internal.mediation.MediationLoadListener;
import com.velvovik.internal.services.AdServices;
import com.velvovik.sdk.base.MainThread;

public abstract class MediationAgent extends NetworkInfo {
    public AdType adType = AdType.Interstitial;
    public MediationController manager;
    public int sizeId;
    public AdSize size = AdSize.BANNER;
    public boolean waitForPayments;
    private boolean showWithoutNetwork = true;
    private boolean loaded;
    private String creativeIdentifier;
    private double cpm;
    private int priceAccuracy;
    private long errorDelayUntil;
    private MediationLoadListener loadListener;
    private Object contentListener;

    public MediationAgent(String placementId) { super(placementId); }

    public AdType getAdType() { return adType; }

    public String getIdentifier() { return placementId; }

    public AdSize getSize() { return size; }

    public Context getContext() { return AdServices.contextService.getContext(); }

    public Activity findActivity() { return AdServices.contextService.obtainActivity(); }

    public String getCreativeIdentifier() { return creativeIdentifier; }

    public void setCreativeIdentifier(String id) { creativeIdentifier = id; }

    public double getCpm() { return cpm; }

    public int getPriceAccuracy() { return priceAccuracy; }

    public boolean isWaitForPayments() { return waitForPayments; }

    public void setWaitForPayments(boolean wait) { waitForPayments = wait; }

    public boolean isShowWithoutNetwork() { return showWithoutNetwork; }

    public void setShowWithoutNetwork(boolean allowed) { showWithoutNetwork = allowed; }

    public MediationLoadListener getLoadListener() { return loadListener; }

    public void setLoadListener(MediationLoadListener listener) { loadListener = listener; }

    public void setContentListener(Object listener) { contentListener = listener; }

    public void create() {}

    public abstract void requestAd();

    public void onRequestMainThread() {}

    public void requestMainThread() {
        MainThread.post(() -> {
            try {
                onRequestMainThread();
            } catch (Throwable e) {
                onAdFailedToLoad(e);
            }
        });
    }

    public boolean isAdCached() { return loaded && System.currentTimeMillis() >= errorDelayUntil; }

    public void showAd(Activity activity) { onAdNotReadyToShow(); }

    public void disposeAd() { loaded = false; }

    public void onDestroyMainThread(Object target) {}

    public void destroyMainThread(Object target) {
        if (target != null) MainThread.post(() -> onDestroyMainThread(target));
    }

    public ViewGroup.LayoutParams createLayoutParams() {
        float d = getContext().getResources().getDisplayMetrics().density;
        return new FrameLayout.LayoutParams((int) (size.width * d), (int) (size.height * d), android.view.Gravity.CENTER);
    }

    public ViewGroup.LayoutParams createAdaptiveLayout() {
        ViewGroup.LayoutParams p = createLayoutParams();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        return p;
    }

    public void setErrorDelay(String message, int delaySec, int code) {
        error = message;
        if (code >= 0) statusCode = code;
        errorDelayUntil = System.currentTimeMillis() + delaySec * 1000L;
    }

    public void onAdLoaded() {
        loaded = true;
        statusCode = 0;
        error = null;
        if (loadListener != null) loadListener.onAgentLoaded(this);
    }

    public void onAdFailedToLoad(int code) { onAdFailedToLoad(null, code); }

    public void onAdFailedToLoad(Throwable e) { onAdFailedToLoad(e.toString(), 0); }

    public void onAdFailedToLoad(String message, int code) {
        loaded = false;
        statusCode = code;
        error = message != null ? message : code == 3 ? "No Fill" : "Error " + code;
        if (loadListener != null) loadListener.onAgentFailed(this);
    }

    public void onAdRevenuePaid() { notifyContent("onShown", this); }

    public void onAdRevenuePaid(double cpm, int priceAccuracy) {
        this.cpm = cpm;
        this.priceAccuracy = priceAccuracy;
        onAdRevenuePaid();
    }

    public void onAdClicked() { log("Clicked"); }

    public void onAdCompleted() { notifyContent("markCompleted"); }

    public void onAdClosed() { notifyContent("onAgentReady", this); }

    public void onAdFailedToShow(Throwable error) { notifyContent("onAgentFailed", this, error); }

    public void onAdNotReadyToShow() { onAdFailedToShow(new IllegalStateException("Ad not ready")); }

    // The presenter is a first-commit class that declares these callbacks without a shared interface.
    private void notifyContent(String method, Object... args) {
        Object target = contentListener;
        if (target == null) return;
        for (java.lang.reflect.Method m : target.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                try {
                    m.invoke(target, args);
                } catch (Exception e) {
                    Log.e("CAS.AI", method + " failed", e);
                }
                return;
            }
        }
    }
}

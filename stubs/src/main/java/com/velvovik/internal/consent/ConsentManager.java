// Stand-in for the CAS SDK's consent flow state holder.
package com.velvovik.internal.consent;

import com.velvovik.internal.services.AdServices;
import consentapi.UserConsentFlow;

public class ConsentManager {
    private UserConsentFlow pendingFlow, activeFlow;
    public Object currentFlow;
    public int mode = 1, flowMode = 1, status, pendingMode;
    public boolean isRunning, presentedAutomatically;

    public UserConsentFlow getPendingFlow() { return pendingFlow; }

    public void setPendingFlow(UserConsentFlow flow) {
        if (flow != null) activeFlow = flow;
        pendingFlow = flow;
    }

    /** A flow finished with this result code. */
    public void setStep(int code) {
        currentFlow = null;
        isRunning = false;
        if (code == 1 || code == 2) AdServices.privacy.gdprState = code;
        applyStatus(code);
    }

    public void applyStatus(int code) {
        status = code;
        reportStep(code);
    }

    public void reportStep(int code) {
        UserConsentFlow flow = activeFlow;
        if (flow != null && flow.listener != null) flow.listener.onConsentFlowDismissed(code);
    }
}

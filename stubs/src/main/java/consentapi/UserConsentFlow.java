// Stand-in for the CAS SDK's public ConsentFlow request.
package consentapi;

public class UserConsentFlow {
    public boolean canSkip, hasMessagingError;
    public DismissListener listener;

    public interface DismissListener { void onConsentFlowDismissed(int status); }
}

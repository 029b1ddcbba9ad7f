// Stand-in for the CAS SDK's InitialConfiguration result.
package ads;

public final class InitInfo {
    public final String error;
    public final AdManager manager;
    public final String countryCode;
    public final boolean isConsentRequired;

    public InitInfo(String error, AdManager manager, String countryCode, boolean isConsentRequired) {
        this.error = error;
        this.manager = manager;
        this.countryCode = countryCode;
        this.isConsentRequired = isConsentRequired;
    }
}

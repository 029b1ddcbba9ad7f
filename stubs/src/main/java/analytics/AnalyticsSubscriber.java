// Stand-in for In-App Messaging's analytics events manager (subscription holder) (not served here).
package analytics;

public final class AnalyticsSubscriber {
    public final Source eventSource;
    public Object subscription;

    public AnalyticsSubscriber(Source eventSource) {
        this.eventSource = eventSource;
    }

    public interface Source {
        Object subscribe(Object listener);
    }
}

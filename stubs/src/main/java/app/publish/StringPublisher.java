// Stand-in for Cloud Firestore's string-producing callable as the renamed build names it (not served here).
package app.publish;

public class StringPublisher {
    public String value;

    public static String publish(StringPublisher p) { return p.value; }

    public static void publish(StringPublisher p, String value) { p.value = value; }
}

// Stand-in for Cloud Firestore's constant of the renamed build (not served here).
package config;

public final class AppConstants {
    public static final int value = 0;
}

// Stand-in for In-App Messaging's display callbacks' dismiss type (not served here).
package E5;

/**
 * No constants here, while the In-App Messaging dismiss type enum has several.
 */
public enum C_2 {
}

// Stand-in for In-App Messaging's display callbacks' error reason (not served here).
package E5;

/**
 * No constants here, while the In-App Messaging error reason enum has several.
 */
public enum D_2 {
}

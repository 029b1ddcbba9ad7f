// Stand-in for In-App Messaging's FirebaseInAppMessagingDisplayCallbacks (not served here).
package E5;

/**
 * Declares no methods, unlike the In-App Messaging display callbacks interface.
 */
public interface E_2 {
}

// Stand-in for In-App Messaging's dismiss type (not served here).
package app.inapp;

public enum DismissType {
    AUTO
}

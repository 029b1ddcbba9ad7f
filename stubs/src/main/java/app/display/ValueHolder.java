// Stand-in for In-App Messaging's display value holder (not served here).
package app.display;

public final class ValueHolder {
    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
